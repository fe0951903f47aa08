package com.veldetro.eto.mixidownloader.fairybase.modules.networkconnectivity;

/**
 * Describes the current connection; mobile covers any cellular link, and only one of the three
 * values applies at a time.
 */
public enum NetworkStatus {
    NETWORK_STATUS_NOT_CONNECTED, // Chưa kết nối mạng
    NETWORK_STATUS_WIFI, // Đã kết nối qua WIFI
    NETWORK_STATUS_MOBILE // Đạng kết nối qua mạng di động (3g, 4g...)
}

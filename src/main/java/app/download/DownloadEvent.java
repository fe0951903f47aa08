/*
 * Acts as a plain message object whose single final field is set once in the constructor.
 */
package app.download;

import data.room.DownloadingItemDB;

/**
 * Posted on the EventBus whenever a downloading row changes; item is the changed row, or null when
 * a row was removed.
 */
public final class DownloadEvent {
    public final DownloadingItemDB item;

    public DownloadEvent(DownloadingItemDB item) {
        this.item = item;
    }
}

package app.ads2;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * Legacy {@link NetworkExtras} interface.
 */
@Deprecated
public interface LegacyNetworkExtras extends NetworkExtras {}

/*
 * Forwards full-screen interstitial events to a mediation listener. Showing the ad sends
 * onAdOpened and dismissing it sends onAdClosed, each passing the adapter given at construction so
 * the listener can tell which adapter the event came from.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class InterstitialContentCallback extends FullScreenContentCallback {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationInterstitialListener listener;

    public InterstitialContentCallback(
            AbstractAdViewAdapter adapter,
            MediationInterstitialListener listener
    ) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}

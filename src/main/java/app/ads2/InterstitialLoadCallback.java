/*
 * Receives the result of an interstitial load and relays it to a mediation listener for one
 * adapter. A failure goes straight to the listener with its error. A success stores the ad on the
 * adapter, attaches an InterstitialContentCallback built from the same adapter and listener, and
 * only then reports the load.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @VisibleForTesting
    public final MediationInterstitialListener listener;
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    public InterstitialLoadCallback(
            AbstractAdViewAdapter adapter,
            MediationInterstitialListener listener
    ) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        listener.onAdFailedToLoad(adapter, adError);
    }

    @Override
    public final void onAdLoaded(final InterstitialAd ad) {
        final AbstractAdViewAdapter adapter = this.adapter;
        adapter.mInterstitialAd = ad;

        // The callback is attached before onAdLoaded, so it is already in place if the listener
        // shows the ad as soon as it hears of the load.
        ad.setFullScreenContentCallback(new InterstitialContentCallback(adapter, listener));

        listener.onAdLoaded(this.adapter);
    }
}

/*
 * Runnable that the ad listeners post with a delay to reload a full-screen ad on the owning
 * activity. Mode 0 reloads the interstitial and every other mode reloads the rewarded ad. The ad
 * field is read when the runnable fires, so it uses whichever instance the owner holds once the
 * delay has passed.
 */
package app.ads;

import app.loader.Checks;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class DelayedAdLoader implements Runnable {
    /**
     * 0 selects the interstitial; any other value selects the rewarded ad, because the switch has
     * only case 0 and a default.
     */
    public final int mode;
    public final BaseAdActivity owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                BaseAdActivity owner = this.owner;
                Checks.checkNotNullParameter(owner, "this$0");
                MaxInterstitialAd maxInterstitialAd = owner.interstitialAd;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                    return;
                } else {
                    // A null interstitial field is reported through the uninitialised-property
                    // helper; the throw null after it keeps the branch from falling through.
                    Checks.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
            default:
                BaseAdActivity owner2 = this.owner;
                Checks.checkNotNullParameter(owner2, "this$0");
                MaxRewardedAd maxRewardedAd = owner2.rewardedAd;
                if (maxRewardedAd != null) {
                    maxRewardedAd.loadAd();
                    return;
                } else {
                    // Same handling as the interstitial branch, for the rewarded ad field.
                    Checks.throwUninitializedPropertyAccessException("rewardedAd");
                    throw null;
                }
        }
    }

    public DelayedAdLoader(BaseAdActivity baseAdActivity, int mode) {
        this.mode = mode;
        this.owner = baseAdActivity;
    }
}

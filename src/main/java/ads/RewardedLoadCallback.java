/*
 * Result handler for a rewarded-ad load. On success it stores the ad in the manager's rewardedAd
 * and runs onSuccess. On failure it runs onFailure and leaves rewardedAd as it was, so an older ad
 * may remain there.
 */
package ads;

import kotlin.Unit;
import app.loader.Checks;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.functions.Function0;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;
    public final RewardedAdManager manager;

    public RewardedLoadCallback(RewardedAdManager manager, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkParameter(loadAdError, "adError");
        onFailure.invoke();
        Checks.concat("on reward load failed : ", loadAdError.getResponseInfo());
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd rewardedAd2 = rewardedAd;

        Checks.checkParameter(rewardedAd2, "ad");
        super.onAdLoaded(rewardedAd2);
        // The ad is stored before onSuccess runs, so onSuccess can read manager.rewardedAd and
        // find this ad.
        manager.rewardedAd = rewardedAd2;
        onSuccess.invoke();


        StackTraceElement element = new Throwable().getStackTrace()[1];
    }
}

/*
 * Holds the most recently loaded rewarded ad, set by RewardedLoadCallback. companion and Companion
 * refer to the same object, and instance is created at class load.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardedAdManager {

    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    public static RewardedAdManager instance = new RewardedAdManager();

    public RewardedAd rewardedAd;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

/*
 * Callback bound to one FairyThemeDetailAct. Each invoke() asks that activity to show a rewarded
 * ad and passes along a new ThemePermissionDenied for the same activity, so the unlock runs
 * through showRewardedAd's handling of that callback.
 */
package app.theme;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A rewarded ad loaded for a locked theme: shows it, and the theme on the current page is unlocked
 * once the ad is over.
 */
public final class ThemePermissionGranted extends Lambda<Unit> implements Function0<Unit> {
    public final FairyThemeDetailAct activity;

    public ThemePermissionGranted(FairyThemeDetailAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.showRewardedAd(activity, new ThemePermissionDenied(activity));
        return Unit.INSTANCE;
    }
}

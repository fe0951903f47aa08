/*
 * Callback bound to one FairyThemeDetailAct; every invoke() calls that activity's
 * unlockCurrentTheme and returns Unit. ThemePermissionGranted hands a new one to showRewardedAd as
 * the step that follows the ad.
 */
package app.theme;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Unlocks the theme on the current page: after the rewarded ad, or straight away when no ad could
 * be loaded.
 */
public final class ThemePermissionDenied extends Lambda<Unit> implements Function0<Unit> {
    public final FairyThemeDetailAct activity;

    public ThemePermissionDenied(FairyThemeDetailAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.unlockCurrentTheme();
        return Unit.INSTANCE;
    }
}

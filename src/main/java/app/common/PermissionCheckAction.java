package app.common;

import android.app.Activity;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import app.util.collections.Lambda;
import functions.Function0;
import runtime.Unit;

/** Opens the market page, runs the action and turns off the automatic rate prompt. */
public final class PermissionCheckAction extends Lambda implements Function0<Unit> {
    public final Activity $activity;
    public final Function0<Unit> $action;

    public PermissionCheckAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.$activity = activity;
        this.$action = action;
    }

    @Override
    public Unit invoke() {
        // If the action throws, the rate flag stays on.
        ContextExtensionsKt.openMarketPage(this.$activity);
        this.$action.invoke();
        PlayerPreferences.autoShowRate.set(false);
        return Unit.INSTANCE;
    }
}

package app.common;

import android.app.Activity;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import app.util.collections.Lambda;
import functions.Function0;
import runtime.Unit;

/** Opens the market page, runs the action and turns off the automatic rate prompt. */
public final class PermissionCheckCopyAction extends Lambda implements Function0<Unit> {
    public final Activity $activity;
    public final Function0<Unit> $action;

    public PermissionCheckCopyAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.$activity = activity;
        this.$action = action;
    }

    @Override
    public Unit invoke() {
        ContextExtensionsKt.openMarketPage(this.$activity);
        this.$action.invoke();
        // Skipped if the action throws.
        PlayerPreferences.autoShowRate.set(false);
        return Unit.INSTANCE;
    }
}

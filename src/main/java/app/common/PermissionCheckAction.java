/*
 * Captures an activity and a callback as a Kotlin no-argument function, so a listener can store it
 * and trigger the whole sequence later through invoke.
 */
package app.common;

import android.app.Activity;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Opens the market page, runs the action and turns off the automatic rate prompt. */
public final class PermissionCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final Function0<Unit> $action;

    public PermissionCheckAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.$activity = activity;
        this.$action = action;
    }

    @Override
    public Unit invoke() {
        // Order is fixed: the caller's action runs only after this call returns, and the
        // preference write only after the action.
        ContextExtensionsKt.openMarketPage(this.$activity);
        this.$action.invoke();
        PlayerPreferences.INSTANCE.setAutoShowRate(false);
        return Unit.INSTANCE;
    }
}

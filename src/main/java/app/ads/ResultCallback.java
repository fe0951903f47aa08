/*
 * Result handler given to showInterstitialAd; invoked with false it opens the rate dialog with
 * callbacks that do nothing, with true it returns without acting. A null argument fails on
 * unboxing.
 */
package app.ads;

import app.common.ContextExtensionsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResultCallback extends Lambda implements Function1 {
    public final BasePlayerFragment activity;

    public ResultCallback(BasePlayerFragment activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A false result leads to the rate dialog.
        if (!(Boolean) o) {
            ContextExtensionsKt.showRateDialog(this.activity, false, loaded -> Unit.INSTANCE, NoOpAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

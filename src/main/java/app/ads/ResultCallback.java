package app.ads;

import app.common.ContextExtensionsKt;
import app.util.collections.Lambda;

import functions.Function1;

import runtime.Unit;

/**
 * This handles the permission result requested from the song options. The argument must be a
 * non-null Boolean, or unboxing throws.
 */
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
            ContextExtensionsKt.showRateDialog(this.activity, false, null, NoOpAction.INSTANCE, 3);
        }
        return Unit.INSTANCE;
    }
}

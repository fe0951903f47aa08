/*
 * Kotlin no-argument function object that holds one callback; invoke runs that callback and
 * returns Unit.INSTANCE, adding no behaviour of its own.
 */
package app.common;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvokeCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;

    public InvokeCallbackAction(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Unit invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}

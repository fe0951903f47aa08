package app.common;

import app.util.collections.Lambda;
import functions.Function0;
import runtime.Unit;

/**
 * Zero-argument wrapper that runs the given action and always returns Unit.
 */
public final class InvokeCallbackWrapper extends Lambda implements Function0<Object> {
    public final Function0<Unit> $action;

    public InvokeCallbackWrapper(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}

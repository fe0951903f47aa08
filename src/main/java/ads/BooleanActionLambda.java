/*
 * Adapts a no-argument action to a one-argument Boolean callback. The Boolean is unboxed and
 * ignored, and action runs for either value.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanActionLambda extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public BooleanActionLambda(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object arg) {
        ((Boolean) arg).booleanValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}

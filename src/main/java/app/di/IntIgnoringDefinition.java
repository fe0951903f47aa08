/*
 * One shared Kotlin one-argument lambda that can serve where an int callback is required.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Takes an int argument and does nothing with it.
public final class IntIgnoringDefinition extends Lambda implements Function1 {

    public static final IntIgnoringDefinition INSTANCE = new IntIgnoringDefinition();

    public IntIgnoringDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The cast to Number makes a non-numeric argument fail with ClassCastException; otherwise
        // the call returns Unit.
        return Unit.INSTANCE;
    }
}

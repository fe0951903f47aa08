/*
 * Kotlin function type for callables taking no arguments and returning R.
 */
package functions;

import kotlin.Function;

public interface NullaryFunction<R> extends Function<R> {
    R invoke();
}

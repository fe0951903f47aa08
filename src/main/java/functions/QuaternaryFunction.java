/*
 * Kotlin function type for callables taking four arguments and returning R.
 */
package functions;

import kotlin.Function;

public interface QuaternaryFunction<P1, P2, P3, P4, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}

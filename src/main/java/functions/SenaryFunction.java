/*
 * Kotlin function type for callables taking six arguments and returning R.
 */
package functions;

import kotlin.Function;

public interface SenaryFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}

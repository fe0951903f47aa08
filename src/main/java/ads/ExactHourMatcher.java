/*
 * Predicate that returns true when a numeric element's int value equals target. AdConfig uses it
 * to test whether an hour is already listed.
 */
package ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExactHourMatcher extends Lambda implements Function1 {
    public final int target;

    public ExactHourMatcher(int hour) {
        super(1);
        this.target = hour;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(((Number) element).intValue() == target);
    }
}

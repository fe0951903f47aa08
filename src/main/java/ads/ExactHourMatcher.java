package ads;

import functions.Function1;
import runtime.LambdaBase;

/**
 * Predicate that is true when a number equals the stored hour. It is used to avoid adding the same
 * hour twice.
 */
public final class ExactHourMatcher extends LambdaBase implements Function1 {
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

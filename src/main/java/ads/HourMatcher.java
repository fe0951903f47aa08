/*
 * Applies the same test as ExactHourMatcher. AdConfig.parseShowHours uses it to skip hours that
 * are already present.
 */
package ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HourMatcher extends Lambda implements Function1 {
    public final int target;

    public HourMatcher(int hour) {
        super(1);
        this.target = hour;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(((Number) element).intValue() == target);
    }
}

/*
 * Shared completion callback for the interstitial shown after the confirm dialog's positive
 * answer; it unboxes the Boolean result and returns Unit, changing nothing.
 */
package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnDeleteResult extends Lambda implements Function1 {
        public static final OnDeleteResult INSTANCE = new OnDeleteResult();

        @Override
        public Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }

        public OnDeleteResult() { super(1); }
    }

/*
 * Shared completion callback for the interstitial shown after the confirm dialog's negative
 * answer; the Boolean result is unboxed and Unit returned, with no other effect.
 */
package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRemoveResult extends Lambda implements Function1 {
        public static final OnRemoveResult INSTANCE = new OnRemoveResult();

        @Override
        public Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }

        public OnRemoveResult() { super(1); }
    }

/*
 * Handles a tap on the sheet's sleep-timer row: it calls the listener's onTimer when a listener
 * exists, then closes the sheet in either case.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sleep timer row: the listeners take this action in onTimer (the now playing screen
 * opens its timer dialog there). Closes the sheet afterwards.
 */
public final class TimerClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public TimerClickHandler(SongOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        // Throws when given a null view, as the non-null Kotlin parameter requires.
        Intrinsics.checkNotNullParameter(it, "it");
        SongOptionsDialog.Listener listener = this.fragment.listener;
        // With no listener set, the tap only closes the sheet.
        if (listener != null) {
            listener.onTimer();
        }
        // Allowing state loss keeps a tap after the state is saved from throwing.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}

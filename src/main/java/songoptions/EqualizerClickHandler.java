/*
 * Handles a tap on the sheet's equalizer row: it tells the sheet's listener, if there is one, and
 * then always closes the sheet.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Equalizer row: the listeners take this action in onEqualizer (the now playing screen opens the
 * equalizer there). Closes the sheet afterwards.
 */
public final class EqualizerClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public EqualizerClickHandler(SongOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs when the equalizer row is tapped.
     */
    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        // Throws when given a null view, as a Kotlin (View) -> Unit with a non-null parameter
        // does.
        Intrinsics.checkNotNullParameter(it, "it");
        SongOptionsDialog.Listener listener = this.fragment.listener;
        // With no listener set, the tap only closes the sheet.
        if (listener != null) {
            listener.onEqualizer();
        }
        // Allowing state loss keeps a tap that comes after the state is saved from throwing.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}

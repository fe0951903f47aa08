/*
 * Click handler for the shuffle row of AlbumOptionsDialog, run as a Kotlin one-argument function
 * that receives the clicked View. When the dialog has a listener, it passes the dialog's current
 * albumId to onShuffle.
 */
package album;

import kotlin.Unit;
import android.view.View;

import app.loader.Checks;

public final class ShuffleClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AlbumOptionsDialog owner;

    public ShuffleClick(AlbumOptionsDialog albumOptionsDialog) {
        super(1);
        this.owner = albumOptionsDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkNotNullParameter((View) obj, "it");
        if (this.owner.listener != null) {
            AlbumOptionsDialog.OptionListener optionListener = this.owner.listener;
            Checks.checkNotNull(this.owner.albumId);
            optionListener.onShuffle(this.owner.albumId);
        }
        // Dismissal sits outside the listener check, so the sheet closes on every click, listener
        // or not.
        this.owner.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}

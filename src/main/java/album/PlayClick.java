package album;

import android.view.View;

import app.loader.Checks;

/**
 * Click handler for the play row. It forwards the album id to the listener's onPlay.
 */
public final class PlayClick extends t9.j_2 implements s9.l_2 {
    public final AlbumOptionsDialog owner;

    public PlayClick(AlbumOptionsDialog albumOptionsDialog) {
        super(1);
        this.owner = albumOptionsDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkNotNullParameter((View) obj, "it");
        if (this.owner.listener != null) {
            AlbumOptionsDialog.OptionListener optionListener = this.owner.listener;
            // Throws if albumId is null. onViewCreated returns before wiring clicks in that case.
            Checks.checkNotNull(this.owner.albumId);
            optionListener.onPlay(this.owner.albumId);
        }
        // Dismisses even when no listener is set.
        this.owner.dismissAllowingStateLoss();
        return h9.l_2.a;
    }
}

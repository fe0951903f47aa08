/*
 * Routes the clicks of two PlayerDialog option buttons to the dialog's PlayerListener and then
 * closes the dialog. One class serves both buttons, and the option number chosen at construction
 * selects which callback runs.
 */
package app.dialog;

import android.view.View;

import app.loader.Checks;

/**
 * A single click handler shared by two option buttons. Option 0 calls onAddPlaylist, and any other
 * value calls onPlay.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is matched explicitly, and every other value takes the default
     * branch.
     */
    public final int option;
    public final PlayerDialog fragment;

    public DialogOptionClickListener(PlayerDialog optionDialogFragment, int i) {
        this.option = i;
        this.fragment = optionDialogFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.option) {
            case 0:
                Checks.checkNotNullParameter(this.fragment, "this$0");
                PlayerDialog.PlayerListener listener = this.fragment.listener;
                // A null listener skips the callback, but dismiss() still runs, so the dialog
                // closes either way.
                if (listener != null) {
                    listener.onAddPlaylist();
                }
                this.fragment.dismiss();
                break;
            default:
                Checks.checkNotNullParameter(this.fragment, "this$0");
                PlayerDialog.PlayerListener listener2 = this.fragment.listener;
                if (listener2 != null) {
                    listener2.onPlay();
                }
                this.fragment.dismiss();
                break;
        }
    }
}

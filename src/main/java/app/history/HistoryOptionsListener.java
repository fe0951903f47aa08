package app.history;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ProgressDialog;

import app.ads.BaseAdActivity;

import app.player.ui.DownloadAndDismissAction;
import app.player.ui.PlayerFragment;
import app.player.ui.WatchRewardDialogAction;

import app.playlistdialog.AddToPlaylistDialog;

import songoptions.SongOptionsDialog;

import app.common.ContextExtensionsKt;

import app.media2.Song;

/**
 * Handles song option actions on the history screen; delete, timer, play-now and remove do nothing
 * here.
 */
public final class HistoryOptionsListener implements SongOptionsDialog.Listener {
    public final HistoryFragment fragment;
    public final SongOptionsDialog dialog;

    @Override
    public void onAddNextPlay(Song song) {
        this.fragment.getViewModel().addSongToPlayNext(song);
        song.toString();

        StackTraceElement element = (new Throwable()).getStackTrace()[1];
    }

    @Override
    public void onAddToPlayingList(Song song) {
        this.fragment.getViewModel().addSongToQueue(song);
    }

    @Override
    public void onDelete(Song song) {
        // Nothing to do for history entries
    }

    /**
     * The progress dialog is shown before the activity check. If the host is not a BaseAdActivity,
     * nothing dismisses it.
     */
    @Override
    public void onDownload(Song song) {
        Context context = this.fragment.requireContext();

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();

        FragmentActivity activity = this.fragment.getActivity();

        BaseAdActivity adActivity = activity instanceof BaseAdActivity ?
                (BaseAdActivity) activity : null;
        if (adActivity != null) {
            FragmentActivity requiredActivity = this.fragment.requireActivity();
            // Both actions cast the fragment to PlayerFragment; that cast throws
            // ClassCastException unless HistoryFragment is a PlayerFragment.
            BaseAdActivity.requestRewardAd(adActivity, requiredActivity,
                    new WatchRewardDialogAction(progressDialog, (PlayerFragment) this.fragment, adActivity, song),
                    new DownloadAndDismissAction(progressDialog, (PlayerFragment) this.fragment, song),
                    false, 8, null);
        }
    }

    @Override
    public void onShare(Song song) {
        ContextExtensionsKt.shareAudioFile(this.fragment, song.getSource());
    }

    @Override
    public void onTimer() {
        // Nothing to do for history entries
    }

    @Override
    public void onPlayNow(Song song) {
        // Nothing to do for history entries
    }

    @Override
    public void onRemoveFromPlaylist() {
        // Nothing to do for history entries
    }

    @Override
    public void onAddToPlaylist(Song song) {
        song.toString();
        StackTraceElement element = (new Throwable()).getStackTrace()[1];

        // The options dialog is dismissed after the playlist picker is shown. State loss is
        // allowed, so this does not throw after onSaveInstanceState.
        AddToPlaylistDialog view = AddToPlaylistDialog.companion.newInstance(song);
        view.onCancel = new ChoosePlaylistAction(view, this.fragment, song);
        view.show(this.fragment.getChildFragmentManager(), "ChoosePlaylist");
        this.dialog.dismissAllowingStateLoss();
    }

    public HistoryOptionsListener(HistoryFragment fragment, SongOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}

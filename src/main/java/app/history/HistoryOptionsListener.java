package app.history;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;


import app.ads.BaseAdActivity;


import app.playlistdialog.AddToPlaylistDialog;

import songoptions.SongOptionsDialog;

import app.common.ContextExtensionsKt;
import app.repository.ActivityLauncher;

import app.media2.Song;

/**
 * Handles song option actions on the history screen; delete, equalizer, remove and timer do nothing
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
        FragmentActivity activity = this.fragment.getActivity();
        BaseAdActivity adActivity = activity instanceof BaseAdActivity ?
                (BaseAdActivity) activity : null;
        // The host screen shows the progress dialog and the reward offer before the download.
        if (adActivity != null) {
            adActivity.requestDownload(song);
        }
    }

    @Override
    public void onShare(Song song) {
        ContextExtensionsKt.shareAudioFile((ActivityLauncher) this.fragment.requireActivity(), song.getSource());
    }

    @Override
    public void onEqualizer() {
        // Nothing to do for history entries
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
        // Nothing to do for history entries
    }

    @Override
    public void onTimer() {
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

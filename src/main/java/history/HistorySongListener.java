/*
 * Routes each option picked in the song options dialog to the history activity. Removals, queue
 * changes and playlist creation go through the activity's HistoryViewModel, downloads go through
 * runAction, and sharing goes through a context extension. Adding to a playlist opens a chooser
 * dialog. onEqualizer, onDelete and onTimer only run a null check.
 */
package history;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel;

import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ToastDuration;
import app.common.Toasts;
import app.loader.Checks;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import songoptions.SongOptionsDialog;

/**
 * Handles options chosen for a song on the history screen. Only onRemoveFromPlaylist and onAddToPlaylist
 * dismiss the options dialog; the other handlers leave it open.
 */
public final class HistorySongListener implements SongOptionsDialog.Listener {
    public final FairyHistoryAct activity;
    public final SongOptionsDialog dialog;
    public final Song song;

    public HistorySongListener(FairyHistoryAct activity, SongOptionsDialog dialog, Song song) {
        this.activity = activity;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
        FairyHistoryAct activity = this.activity;
        int i = FairyHistoryAct.DEFAULT_FLAG;
        HistoryViewModel model = activity.getHistoryViewModel();
        // The history removal is handed to launchIO as a suspend lambda using the song argument.
        // The adapter row below is removed using this.song instead.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> RemoveSongFromHistoryKt.removeSongFromHistory(model, song, continuation));
        this.activity.getAdapter().removeSong(this.song);
        Toasts.Companion.showResource(this.activity, R.string.fairy_removed, ToastDuration.SHORT);
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDownload(Song song) {
        // Wrapped in PlaySongAction so runAction decides when the download starts.
        this.activity.runAction(new PlaySongAction(this.activity, song));
    }

    @Override
    public void onEqualizer() {
        Checks.checkNotNullParameter(this, "this");
    }

    @Override
    public void onAddToPlayingList(Song song) {
        FairyHistoryAct activity = this.activity;
        activity.getHistoryViewModel().addSongToQueue(song);
    }

    @Override
    public void onShare(Song song) {
        ContextExtensionsKt.shareAudioFile(this.activity, song.getSource());
    }

    @Override
    public void onAddNextPlay(Song song) {
        FairyHistoryAct activity = this.activity;
        activity.getHistoryViewModel().addSongToPlayNext(song);
        song.toString();
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onDelete( Song song) {
        Checks.checkNotNullParameter(song, "song");
    }

    @Override
    public void onTimer() {
        Checks.checkNotNullParameter(this, "this");
    }

    @Override
    public void onAddToPlaylist(Song song) {
        song.toString();
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        AddToPlaylistDialog newInstance = AddToPlaylistDialog.Companion.newInstance(song);
        // PlaylistChooserCallback is set as the chooser's onCancel. When invoked, it closes the
        // chooser and opens a create-playlist dialog for this song.
        newInstance.onCancel = new PlaylistChooserCallback(newInstance, this.activity, song);
        newInstance.show(this.activity.getSupportFragmentManager(), "ChoosePlaylist");
        // Dismissing with state loss allowed lets this run even after the activity has saved its
        // state.
        this.dialog.dismissAllowingStateLoss();
    }
}

/*
 * Implements the song options sheet's callbacks for the album detail screen, holding the activity
 * and the sheet that opened it. Queue and play-next actions go to the activity's detail view
 * model, download goes through the activity, and share uses the song's source. Adding to a
 * playlist opens a chooser dialog whose cancel path leads to a create-playlist dialog. Timer,
 * delete and equalizer only run a null check here.
 */
package app.album;

import kotlin.Unit;
import app.loader.Checks;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import app.common.ContextExtensionsKt;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;

import songoptions.SongOptionsDialog;

/**
 * Handles the song options chosen on the album screen.
 */
public final class AlbumSongActions implements SongOptionsDialog.Listener {
    public final FairyDetailAlbumAct activity;
    /**
     * Kept so the sheet can be dismissed once the add-to-playlist chooser has been shown.
     */
    public final SongOptionsDialog sheet;

    public AlbumSongActions(FairyDetailAlbumAct activity, SongOptionsDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onRemoveFromPlaylist(Song s) {
        // Remove from playlist does nothing on this screen beyond the null check.
        Checks.checkNotNullParameter(s, "song");
    }

    @Override
    public void onAddNextPlay(Song s) {
        FairyDetailAlbumAct activity = this.activity;
        activity.getDetailViewModel().addSongToPlayNext(s);
        s.toString();
        StackTraceElement stackTraceElement = (new Throwable()).getStackTrace()[1];
    }

    @Override
    public void onAddToPlaylist(Song s) {
        s.toString();
        StackTraceElement stackTraceElement = (new Throwable()).getStackTrace()[1];
        // The chooser is built for this song, so any playlist created from its cancel path
        // receives the same song.
        AddToPlaylistDialog dialog = AddToPlaylistDialog.Companion.newInstance(s);
        FairyDetailAlbumAct activity = this.activity;
        // Closes the chooser and offers to create a new playlist for the song
        dialog.onCancel = () -> {
            dialog.dismissAllowingStateLoss();
            CreatePlaylistDialog createDialog = new CreatePlaylistDialog(activity);
            // Receives the name the user typed and creates a playlist holding this song through
            // the view model.
            createDialog.playlistListener = value -> {
                String playlistName = (String) value;
                Checks.checkNotNullParameter(playlistName, "playlistName");
                activity.getDetailViewModel().createNewPlaylist(s, playlistName);
                return Unit.INSTANCE;
            };

            createDialog.showCentered();
            return Unit.INSTANCE;
        };

        // The chooser is shown before the sheet is dismissed; dismissAllowingStateLoss avoids the
        // exception thrown when dismissing after the activity state has been saved.
        dialog.show(this.activity.getSupportFragmentManager(), "ChoosePlaylist");
        this.sheet.dismissAllowingStateLoss();
    }

    @Override
    public void onDownload(Song s) {
        FairyDetailAlbumAct activity = this.activity;
        // The download request is wrapped in a lambda and handed to runAction rather than called
        // directly, so runAction controls whether and when it runs.
        activity.runAction(() -> {
            activity.requestDownload(s);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onShare(Song s) {
        // Only the song's source is passed to the share helper.
        ContextExtensionsKt.shareAudioFile(this.activity, s.getSource());
    }

    @Override
    public void onAddToPlayingList(Song s) {
        FairyDetailAlbumAct activity = this.activity;
        // Unlike onAddNextPlay, this adds the song to the queue rather than as the next track.
        activity.getDetailViewModel().addSongToQueue(s);
    }

    @Override
    public void onTimer() {
        Checks.checkNotNullParameter(this, "this");
    }

    @Override
    public void onDelete(Song s) {
        Checks.checkNotNullParameter(s, "song");
    }

    @Override
    public void onEqualizer() {
        Checks.checkNotNullParameter(this, "this");
    }
}

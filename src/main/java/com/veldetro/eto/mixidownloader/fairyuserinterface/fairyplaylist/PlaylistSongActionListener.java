/*
 * Handles choices from the song options sheet on the playlist detail screen, sending each to the
 * activity or its DetailPlaylistViewModel. Queue actions go straight to the view model, and
 * download goes through the activity's runAction. Removal first asks for confirmation in a
 * CommonDialog and then launches RemoveFromPlaylistCoroutine with launchIO. Adding to a playlist
 * opens AddToPlaylistDialog, whose cancel path opens CreatePlaylistDialog wired to
 * PlaylistNameHandler. The equalizer, delete and timer choices do nothing here.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import com.veldetro.eto.mixidownloader.R;

import app.common.ContextExtensionsKt;

import app.common.CoroutineExtensionsKt;

import app.dialog.CommonDialog;

import kotlin.Unit;

import app.media2.Song;

import app.playlist4.RemoveFromPlaylistCoroutine;

import app.playlistdialog.AddToPlaylistDialog;

import app.playlistdialog.CreatePlaylistDialog;

import songoptions.SongOptionsDialog;

public final class PlaylistSongActionListener implements SongOptionsDialog.Listener {

    public final FairyDetailPlaylistAct playlistActivity;
    public final SongOptionsDialog playlistSheet;

    public PlaylistSongActionListener(FairyDetailPlaylistAct act, SongOptionsDialog sheet) {
        playlistActivity = act;
        playlistSheet = sheet;
    }

    @Override
    public void onAddToPlayingList(Song song) {
        playlistActivity.getViewModel2().addSongToQueue(song);
    }

    @Override
    public void onEqualizer() {
    }

    @Override
    public void onShare(final Song song) {
        ContextExtensionsKt.shareAudioFile(playlistActivity, song.getSource());
    }

    @Override
    public void onAddNextPlay(Song song) {

        playlistActivity.getViewModel2().addSongToPlayNext(song);
        song.toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onDelete(Song song) {
    }

    @Override
    public void onDownload(Song song) {

        // The download request is wrapped in a Function0 and handed to runAction, which decides
        // whether and when requestDownload runs for this song.
        playlistActivity.runAction(() -> {

            playlistActivity.requestDownload(song);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRemoveFromPlaylist(final Song song) {

        // The sheet is dismissed with state loss allowed before the confirmation dialog is built,
        // so the dismiss also works after the activity's state has been saved.
        playlistSheet.dismissAllowingStateLoss();

        CommonDialog commonDialog = new CommonDialog(playlistActivity, true);

        String title = song.getTitle();
        String message = playlistActivity.getString(R.string.fairy_message_remove_song_from_playlist);
        String decline = playlistActivity.getString(R.string.fairy_common_cancel);
        String approve = playlistActivity.getString(R.string.fairy_common_delete);

        // The first action reads the view model when the user confirms and runs the removal
        // through launchIO rather than in the callback. EmptyAction fills the second action slot,
        // so that choice triggers no work of its own.
        commonDialog.setup(() -> {

            DetailPlaylistViewModel model = playlistActivity.getViewModel2();
            CoroutineExtensionsKt.launchIO(new RemoveFromPlaylistCoroutine(model, song));
            return Unit.INSTANCE;
        }, EmptyAction.INSTANCE, title, message, decline, approve);
    }

    @Override
    public void onAddToPlaylist(Song song) {

        song.toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];

        AddToPlaylistDialog addToPlaylist = AddToPlaylistDialog.companion.newInstance(song);
        // Replacing onCancel turns the picker's cancel path into creating a new playlist. The
        // picker is dismissed, and a centered CreatePlaylistDialog sends the entered name, with
        // this song, to PlaylistNameHandler.
        addToPlaylist.onCancel = () -> {

            addToPlaylist.dismissAllowingStateLoss();

            CreatePlaylistDialog createDialog = new CreatePlaylistDialog(playlistActivity);
            createDialog.playlistListener = new PlaylistNameHandler(playlistActivity,song);
            createDialog.showCentered();
            return Unit.INSTANCE;
        };

        addToPlaylist.show(playlistActivity.getSupportFragmentManager(), "ChoosePlaylist");
        playlistSheet.dismissAllowingStateLoss();
    }

    @Override
    public void onTimer() {
    }
}

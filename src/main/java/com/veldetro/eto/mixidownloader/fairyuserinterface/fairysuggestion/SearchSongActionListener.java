/*
 * Handles choices from the song options sheet on the search screen. Queue actions go to the search
 * view model, sharing passes the song's source to shareAudioFile, and downloads go through the
 * activity's runAction. Adding to a playlist opens AddToPlaylistDialog, whose cancel path becomes
 * a CreatePlaylistDialog wired to AddSearchSongToPlaylistHandler. The delete, equalizer,
 * remove-from-playlist and timer choices do nothing here.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion;

import app.common.ContextExtensionsKt;

import kotlin.Unit;

import app.media2.Song;

import app.playlistdialog.AddToPlaylistDialog;

import app.playlistdialog.CreatePlaylistDialog;

import songoptions.SongOptionsDialog;

public final class SearchSongActionListener implements SongOptionsDialog.Listener {

    public final FairySearchMusicAct searchActivity;
    public final SongOptionsDialog searchSheet;

    public SearchSongActionListener(FairySearchMusicAct act, SongOptionsDialog sheet) {
        this.searchActivity = act;
        this.searchSheet = sheet;
    }

    @Override
    public void onDelete(Song song) {
    }

    @Override
    public void onDownload(Song song) {

        // requestDownload is wrapped in a Function0 so that runAction controls whether and when it
        // runs.
        searchActivity.runAction(() -> {

            searchActivity.requestDownload(song);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onShare(Song song) {
        ContextExtensionsKt.shareAudioFile(searchActivity, song.getSource());
    }

    @Override
    public void onEqualizer() {
    }

    @Override
    public void onAddToPlayingList(final Song song) {

        searchActivity.getSearchViewModel().addSongToQueue(song);
    }

    @Override
    public void onAddNextPlay(Song song) {

        searchActivity.getSearchViewModel().addSongToPlayNext(song);
        song.toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onAddToPlaylist(Song song) {

        song.toString();
        StackTraceElement element = new Throwable().getStackTrace()[1];

        AddToPlaylistDialog addToPlaylist = AddToPlaylistDialog.companion.newInstance(song);
        // On cancel, the picker closes and a centered create dialog opens; the typed name and this
        // song then go to the search view model.
        addToPlaylist.onCancel = () -> {

            addToPlaylist.dismissAllowingStateLoss();

            CreatePlaylistDialog createDialog = new CreatePlaylistDialog(searchActivity);
            createDialog.playlistListener = new AddSearchSongToPlaylistHandler(searchActivity, song);
            createDialog.showCentered();
            return Unit.INSTANCE;
        };

        addToPlaylist.show(searchActivity.getSupportFragmentManager(), "ChoosePlaylist");
        // The options sheet is dismissed only after the picker has been shown, with state loss
        // allowed so the dismiss also works after state is saved.
        searchSheet.dismissAllowingStateLoss();
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
    }

    @Override
    public void onTimer() {
    }
}

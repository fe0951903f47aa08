/*
 * Carries out the options sheet's choices for a song on SongFragment, each through the fragment's
 * view model or its child fragment manager. It holds both the page and the sheet, so it can open
 * follow-up dialogs and close the sheet itself. Adding to a playlist chains dialogs: the sheet
 * gives way to the playlist picker, and the picker's create row opens a name dialog whose result
 * makes the new playlist.
 */
package devicelist;

import app.common.ContextExtensionsKt;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import app.repository.ActivityLauncher;
import kotlin.Unit;
import songoptions.SongOptionsDialog;

/**
 * The song options of the Songs page, run on the page's view model: play next, add to the queue,
 * add to a playlist (or to a new one) and share. A device song has no download row; remove from playlist,
 * equalizer, delete and timer do nothing here, as on the device screen.
 */
public final class SongOptionsListener implements SongOptionsDialog.Listener {
    /**
     * The page whose view model, context and fragment managers every action uses.
     */
    public final SongFragment fragment;
    /**
     * The sheet that launched these actions; it is closed once the playlist picker is up.
     */
    public final SongOptionsDialog dialog;

    public SongOptionsListener(SongFragment fragment, SongOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAddNextPlay(Song song) {
        fragment.getViewModel().addSongToPlayNext(song);
    }

    @Override
    public void onAddToPlayingList(Song song) {
        fragment.getViewModel().addSongToQueue(song);
    }

    @Override
    public void onAddToPlaylist(Song song) {
        AddToPlaylistDialog picker = AddToPlaylistDialog.Companion.newInstance(song);
        // The picker's "create playlist" row asks for a name and makes a playlist holding the song.
        picker.onCancel = () -> {
            // The picker closes before the name dialog opens, so the two never show at the same
            // time.
            picker.dismissAllowingStateLoss();
            CreatePlaylistDialog create = new CreatePlaylistDialog(fragment.requireContext());
            create.playlistListener = name -> {
                fragment.getViewModel().createNewPlaylist(song, name);
                return Unit.INSTANCE;
            };
            create.showCentered();
            return Unit.INSTANCE;
        };
        picker.show(fragment.getChildFragmentManager(), "ChoosePlaylist");
        // The sheet closes only after the picker is shown; allowing state loss keeps a tap that
        // comes after the state is saved from throwing.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onShare(Song song) {
        // requireActivity() throws when the fragment has no host, and the cast throws when the
        // host is not an ActivityLauncher.
        ContextExtensionsKt.shareAudioFile((ActivityLauncher) fragment.requireActivity(), song.getSource());
    }

    @Override
    public void onDownload(Song song) {
    }

    @Override
    public void onDelete(Song song) {
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
    }

    @Override
    public void onTimer() {
    }

    @Override
    public void onEqualizer() {
    }
}

/*
 * Receives option choices from a SongOptionsDialog opened for one downloaded song and turns them
 * into calls on the owning fragment's DownloadedViewModel or into new dialogs. Queue and play-next
 * go straight to the view model. Delete opens a confirm dialog whose first callback runs
 * DeleteSongAction. Add-to-playlist opens a chooser, and cancelling that chooser leads to creating
 * a playlist through PlaylistNameHandler.
 */
package downloaded.ui;

import android.content.Context;

import app.common.ContextExtensionsKt;
import app.media2.Song;
import app.dialog.CommonDialog;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import songoptions.SongOptionsDialog;

import com.veldetro.eto.mixidownloader.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Handles the options menu for a downloaded song. Download, remove-from-playlist, equalizer
 * and timer do nothing on this screen.
 */
public final class DownloadedSongListener implements SongOptionsDialog.Listener {
    public final DownloadedFragment fragment;
    public final SongOptionsDialog optionsDialog;

    /**
     * The options dialog reference is used only to dismiss that dialog once the playlist chooser
     * has opened.
     */
    public DownloadedSongListener(DownloadedFragment fragment, SongOptionsDialog optionsDialog) {
        this.fragment = fragment;
        this.optionsDialog = optionsDialog;
    }

    @Override
    public void onDownload(Song song) {
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
    }

    @Override
    public void onEqualizer() {
    }

    @Override
    public void onAddToPlayingList(Song song) {
        fragment.getDownloadedViewModel().addSongToQueue(song);
    }

    @Override
    public void onShare(Song song) {
        // Shares the song's source through the context extension, with the fragment as receiver.
        ContextExtensionsKt.shareAudioFile(fragment, song.getSource());
    }

    @Override
    public void onAddNextPlay(Song song) {
        fragment.getDownloadedViewModel().addSongToPlayNext(song);
        song.toString();
        StackTraceElement caller = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onDelete(final Song song) {
        final DownloadedFragment fragment = this.fragment;
        // The work is deferred through runWhenReady. The context check inside skips the dialog if
        // the fragment is detached by the time it runs, because requireContext would otherwise
        // throw.
        fragment.runWhenReady(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (fragment.getContext() != null) {
                    Context context = fragment.requireContext();
                    // Kotlin default-argument constructor
                    CommonDialog deleteDialog = new CommonDialog(context, false, 2, null);
                    String value$iv = fragment.getString(R.string.fairy_common_confirm);
                    String value$iv$iv = fragment.getString(R.string.fairy_do_you_want_to_delete_this_items);
                    String value$iv$iv$iv = fragment.getString(R.string.fairy_common_cancel);
                    // The first callback deletes the song through DeleteSongAction, and the second
                    // is NoOpAction, which changes nothing.
                    deleteDialog.setup(new DeleteSongAction(fragment, song), NoOpAction.INSTANCE,
                            value$iv$iv, null, value$iv$iv$iv, value$iv);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onTimer() {
    }

    @Override
    public void onAddToPlaylist(final Song song) {
        song.toString();
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        final AddToPlaylistDialog dialog = AddToPlaylistDialog.Companion.newInstance(song);
        final DownloadedFragment fragment = this.fragment;
        // Cancelling the chooser closes it. If the fragment still has a context, a create-playlist
        // dialog then opens, and the name entered there goes to PlaylistNameHandler with the same
        // song.
        dialog.onCancel = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.dismissAllowingStateLoss();
                Context context = fragment.getContext();
                if (context != null) {
                    CreatePlaylistDialog createDialog = new CreatePlaylistDialog(context);
                    createDialog.playlistListener = new PlaylistNameHandler(fragment, song);
                    createDialog.showCentered();
                }
                return Unit.INSTANCE;
            }
        };
        // The chooser is shown first and the options dialog is dismissed after it.
        // dismissAllowingStateLoss lets that dismissal go ahead even after the fragment's state is
        // saved.
        dialog.show(this.fragment.getChildFragmentManager(), "ChoosePlaylist");
        optionsDialog.dismissAllowingStateLoss();
    }
}

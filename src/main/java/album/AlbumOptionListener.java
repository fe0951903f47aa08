/*
 * Receives the options dialog's callbacks for a single album. Each option fetches the fragment's
 * view model and launches an IO coroutine that hands this album to the matching queue or playback
 * operation. The album captured at construction is used in place of the albumId argument.
 */
package album;

import app.common.CoroutineExtensionsKt;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;

import java.util.Objects;

public final class AlbumOptionListener implements AlbumOptionsDialog.OptionListener {
    public final AlbumFragment fragment;
    public final Album album;

    public AlbumOptionListener(AlbumFragment fragment, Album album) {
        this.fragment = fragment;
        this.album = album;
    }

    @Override
    public void onAddToQueue(long albumId) {
        AlbumViewModel model = this.fragment.getViewModel();
        Album albumUI = this.album;
        Objects.requireNonNull(model);
        Checks.checkParameterNotNull(albumUI, "albumUI");
        // Appends the whole album to the queue through addToQueueAlbum on an IO coroutine.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> AddToQueueAlbumKt.addToQueueAlbum(model, albumUI, continuation));
    }

    @Override
    public void onPlay(long albumId) {
        AlbumViewModel model = this.fragment.getViewModel();
        Album albumUI = this.album;
        Objects.requireNonNull(model);
        Checks.checkParameterNotNull(albumUI, "albumUI");
        // The coroutine body is built with a null completion; the IO launcher supplies the real
        // one.
        CoroutineExtensionsKt.launchIO(new PlayAlbumSuspend(albumUI, model, null));
    }

    @Override
    public void onShuffle(long albumId) {
        AlbumViewModel model = this.fragment.getViewModel();
        Album albumUI = this.album;
        Objects.requireNonNull(model);
        Checks.checkParameterNotNull(albumUI, "albumUI");
        // The shuffle body reorders this album's own song list before playing it.
        CoroutineExtensionsKt.launchIO(new ShuffleAlbumSuspend(albumUI, model, null));
    }

    @Override
    public void onAddNextPlay(long albumId) {
        AlbumViewModel model = this.fragment.getViewModel();
        Album albumUI = this.album;
        Objects.requireNonNull(model);
        Checks.checkParameterNotNull(albumUI, "albumUI");
        // Adds the album's songs to play next through addToPlayNextAlbum on an IO coroutine.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> AddToPlayNextAlbumKt.addToPlayNextAlbum(model, albumUI, continuation));
    }
}

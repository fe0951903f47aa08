package album;

import com.bumptech.glide.CoroutineResultUtils;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;

import continuation.Continuation;
import core.Unit;
import coroutines.DebugMetadataAnnotation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import app.media2.Song;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that plays every song of the album in its stored order.
 */
@DebugMetadataAnnotation(
        c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel$playAlbum$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class PlayAlbumSuspend extends SuspendLambda implements SuspendFunction2 {
    public final Album album;
    public final AlbumViewModel viewModel;

    // Each invocation builds a fresh instance bound to the new continuation, so one lambda can be
    // launched more than once.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PlayAlbumSuspend(this.album, this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PlayAlbumSuspend) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        List<Song> list = this.album.songs;
        // Passes the album's own list, not a copy.
        this.viewModel.playAllSong(list);

        return Unit.INSTANCE;
    }

    public PlayAlbumSuspend(Album album, AlbumViewModel viewModel, Continuation<? super PlayAlbumSuspend> suspend) {
        super(2, (Continuation) suspend);
        this.album = album;
        this.viewModel = viewModel;
    }
}

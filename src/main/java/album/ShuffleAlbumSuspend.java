/*
 * Coroutine body that shuffles an album's songs and plays them through the view model. As in
 * PlayAlbumSuspend, invoke creates a fresh instance and runs invokeSuspend with Unit, with no
 * suspension point. The shuffle works in place on the album's list.
 */
package album;

import kotlin.ResultKt;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media2.Song;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel$shuffleAlbum$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class ShuffleAlbumSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Album album;
    public final AlbumViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, carrying the same album and view model but a new
        // completion.
        return (Continuation<Unit>) (Continuation) new ShuffleAlbumSuspend(this.album, this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShuffleAlbumSuspend) (Continuation) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result carries a failure, its exception is rethrown before the shuffle
        // runs.
        ResultKt.throwOnFailure(result);
        List<Song> list = this.album.songs;
        // Collections.shuffle reorders the album's own list in place, so later reads of
        // album.songs, and its hashCode, see the new order.
        Collections.shuffle(list);
        this.viewModel.playAllSong(list);
        return Unit.INSTANCE;
    }

    public ShuffleAlbumSuspend(Album album, AlbumViewModel viewModel, Continuation<? super ShuffleAlbumSuspend> suspend) {
        super(2, (Continuation) suspend);
        this.album = album;
        this.viewModel = viewModel;
    }
}

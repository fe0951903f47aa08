/*
 * Coroutine body that plays every song of an album through the view model. Calling invoke builds a
 * fresh instance via create, bound to the given completion, then runs invokeSuspend with Unit.
 * invokeSuspend contains no suspension point, so it runs straight through and returns Unit.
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

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel$playAlbum$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class PlayAlbumSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Album album;
    public final AlbumViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, carrying the same album and view model but a new
        // completion.
        return (Continuation<Unit>) (Continuation) new PlayAlbumSuspend(this.album, this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PlayAlbumSuspend) (Continuation) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result carries a failure, its exception is rethrown before any song is
        // played.
        ResultKt.throwOnFailure(result);
        List<Song> list = this.album.songs;
        // The album's list is passed as is, in stored order; an empty album passes an empty list.
        this.viewModel.playAllSong(list);

        return Unit.INSTANCE;
    }

    public PlayAlbumSuspend(Album album, AlbumViewModel viewModel, Continuation<? super PlayAlbumSuspend> suspend) {
        // The arity of 2 matches the (scope, continuation) shape that invoke accepts.
        super(2, (Continuation) suspend);
        this.album = album;
        this.viewModel = viewModel;
    }
}

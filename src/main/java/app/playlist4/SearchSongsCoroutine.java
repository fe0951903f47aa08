/*
 * Coroutine body that filters the view model's current playlist by a search query and publishes
 * the result to its detailLiveData as a success Resource. A non-blank query yields a new
 * PlaylistSongs holding the same playlist and only the songs whose title or subtitle contains the
 * query. A blank query republishes the unfiltered playlist, and no loaded playlist means nothing
 * is posted. It never suspends, so invokeSuspend runs to completion in one pass.
 */
package app.playlist4;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.loader.Checks;
import app.media2.Song;
import app.playlist2.Playlist;
import app.playlist2.PlaylistSongs;
import app.model.Resource;
import kotlin.text.StringsKt;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel$requestSearch$1", f = "DetailPlaylistViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailPlaylistViewModel viewModel;
    // The raw search text; it is lowercased at each comparison rather than stored lowercased.
    public final String query;

    // Builds a fresh coroutine from the captured view model and query with p2 as its continuation
    // and runs it straight away; p1 is ignored.
    @Override
    public Object invoke(Object p1, Object p2) {
        return (new SearchSongsCoroutine(this.viewModel, this.query, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object obj) {
        PlaylistSongs playlistSongs;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in carries a failed Result.
        ResultKt.throwOnFailure(obj);
        playlistSongs = this.viewModel.playlist;
        // Nothing has been loaded yet, so neither branch has anything to publish.
        if (playlistSongs == null) {
            return Unit.INSTANCE;
        }
        if (!StringsKt.isBlank(query)) {
            DetailPlaylistViewModel model = this.viewModel;
            // The playlist is read again here; if it has become null since the check above, the
            // method ends without posting.
            PlaylistSongs playlistSongs2 = model.playlist;
            if (playlistSongs2 != null) {
                String query = this.query;
                Playlist playlist = playlistSongs2.playlist;
                List<Song> songs = playlistSongs2.songs;
                ArrayList arrayList = new ArrayList();

                // Keep songs whose title or subtitle contains the query, ignoring case
                for (Song next : songs) {
                    Song song = next;
                    String lowerCase = song.getTitle().toLowerCase();
                    Checks.checkExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    // Lowercasing uses the default locale on both sides, so title and query are
                    // compared under the same rules. For example, query "Rock" keeps a song titled
                    // "Rocket Man".
                    String lowerCase2 = query.toLowerCase();
                    Checks.checkExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    boolean matches = false;
                    if (!StringsKt.contains(lowerCase, lowerCase2, false)) {
                        String subtitle = song.getSubtitle();
                        boolean subtitleMatches = false;
                        // A null subtitle never matches. For query "rock", a song titled "Blue"
                        // with no subtitle is dropped, while one with subtitle "Classic Rock" is
                        // kept.
                        if (subtitle != null) {
                            String lowerCase3 = subtitle.toLowerCase();
                            Checks.checkExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                            String lowerCase4 = query.toLowerCase();
                            Checks.checkExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                subtitleMatches = true;
                            }
                        }
                        if (subtitleMatches) {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    if (matches) {
                        arrayList.add(next);
                    }
                }

                // The matches are copied into a new list, so the published PlaylistSongs does not
                // share the filter's working list; the playlist itself is passed through.
                PlaylistSongs playlistSongs3 = new PlaylistSongs(playlist, new ArrayList(arrayList));
                model.detailLiveData.postValue(Resource.success(playlistSongs3));
                return Unit.INSTANCE;
            }
        } else {
            // Blank covers empty and whitespace-only queries; the full playlist is posted, so
            // clearing the search restores every song.
            playlistSongs = this.viewModel.playlist;
            Checks.checkNotNull(playlistSongs);
            this.viewModel.detailLiveData.postValue(Resource.success(playlistSongs));
        }
        return Unit.INSTANCE;
    }

    public SearchSongsCoroutine(DetailPlaylistViewModel model, String s, Continuation<? super SearchSongsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = model;
        this.query = s;
    }

    // Coroutine machinery calls this to get a fresh instance bound to the given completion; the
    // value argument is unused.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchSongsCoroutine(this.viewModel, this.query, (Continuation) completion);
    }

}

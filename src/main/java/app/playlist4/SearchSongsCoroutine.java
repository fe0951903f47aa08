package app.playlist4;

import app.coroutines.DebugMetadataAnnotation;
import app.coroutines.intrinsics.CoroutineSuspendedMarker;
import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.media2.Song;
import app.playlist2.Playlist;
import app.playlist2.PlaylistSongs;
import app.resource.Resource;
import app.text.StringSearch;
import app.text.StringUtils;

import com.bumptech.glide.j_2;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the current playlist by the query and posts the result; a blank query posts the full
 * playlist unchanged.
 */
@DebugMetadataAnnotation(c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel$requestSearch$1", f = "DetailPlaylistViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchSongsCoroutine extends n9.i_2 implements SuspendFunction2 {
    public final DetailPlaylistViewModel viewModel;
    public final String query;

    @Override
    public Object invoke(Object p1, Object p2) {
        return (new SearchSongsCoroutine(this.viewModel, this.query, (l9.d_2) p2)).invokeSuspend(h9.l_2.a);
    }

    public Object invokeSuspend(Object obj) {
        PlaylistSongs playlistSongs;
        Object coroutine_suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        j_2.j(obj);
        playlistSongs = this.viewModel.playlist;
        // No playlist loaded yet, so nothing is posted.
        if (playlistSongs == null) {
            return h9.l_2.a;
        }
        // Blank covers empty and whitespace-only queries, which fall to the full-playlist branch
        // instead of matching every song.
        if (!StringUtils.isBlank(query)) {
            DetailPlaylistViewModel model = this.viewModel;
            PlaylistSongs playlistSongs2 = model.playlist;
            // Re-read because the playlist field may have changed since the check above; if it is
            // now null, nothing is posted.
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
                    String lowerCase2 = query.toLowerCase();
                    Checks.checkExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    boolean matches = false;
                    // Matching is a case-insensitive substring test; the title is tried first and
                    // the subtitle only when the title misses. A null subtitle never matches.
                    if (!StringSearch.contains(lowerCase, lowerCase2, false, 2)) {
                        String subtitle = song.getSubtitle();
                        boolean subtitleMatches = false;
                        if (subtitle != null) {
                            String lowerCase3 = subtitle.toLowerCase();
                            Checks.checkExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                            String lowerCase4 = query.toLowerCase();
                            Checks.checkExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                            if (StringSearch.contains(lowerCase3, lowerCase4, false, 2)) {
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

                // The filtered list is wrapped with the original playlist so the header still
                // shows the playlist's own title.
                PlaylistSongs playlistSongs3 = new PlaylistSongs(playlist, new ArrayList(arrayList));
                model.detailLiveData.postValue(Resource.companion.success(playlistSongs3));
                return h9.l_2.a;
            }
        } else {
            playlistSongs = this.viewModel.playlist;
            Checks.checkNotNull(playlistSongs);
            // Posts the same stored object rather than a copy.
            this.viewModel.detailLiveData.postValue(Resource.companion.success(playlistSongs));
        }
        return h9.l_2.a;
    }

    public SearchSongsCoroutine(DetailPlaylistViewModel model, String s, l9.d_2<? super SearchSongsCoroutine> continuation) {
        super(2, (l9.d_2) continuation);
        this.viewModel = model;
        this.query = s;
    }

    @Override
    public final l9.d_2<h9.l_2> create(Object value, l9.d_2<?> completion) {
        return (l9.d_2<h9.l_2>) (l9.d_2) new SearchSongsCoroutine(this.viewModel, this.query, (l9.d_2) completion);
    }

}

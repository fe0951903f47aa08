/*
 * Takes a playlist name and creates a new playlist holding the captured song through the
 * activity's view model; ChoosePlaylistForSongAction sets it as a create-playlist dialog's
 * listener.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.media2.Song;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class AddToNamedPlaylistAction extends Lambda implements Function1 {
    public final FairyNowPlayingAct activity;
    public final Song song;

    public AddToNamedPlaylistAction(FairyNowPlayingAct activity, Song song) {
        super(1);
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException here; null passes the cast.
        final String playlistName = (String) p1;
        activity.getViewModel().createNewPlaylist(song, playlistName);
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the callback that receives a chosen playlist name and adds a fixed list of songs to
 * that playlist. The activity and the song list are captured when the action is built. invoke
 * starts the add on an IO coroutine through the activity's view model. It then switches the
 * now-playing list into single mode without waiting for the add to finish.
 */
package app.nowplaying;

import java.util.ArrayList;
import java.util.Objects;

import app.common.CoroutineExtensionsKt;
import app.media.scan.AddSongsToPlaylistCoroutine;
import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel;

public final class AddSongsToPlaylistAction extends Lambda  implements Function1 {
    public final FairyNowPlayingAct activity;
    public final ArrayList<Song> songs;
    public AddSongsToPlaylistAction(FairyNowPlayingAct activity, ArrayList<Song> songs) {
        super(1);
        this.activity=activity;
        this.songs=songs;
    }
    @Override
    public Object invoke(Object playlistName) {
        String playlistName2 = (String)playlistName;
        Intrinsics.checkNotNullParameter(playlistName2, "playlistName");
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        NowPlayingActivityViewModel viewModel = activity.getViewModel();
        ArrayList<Song> songs = this.songs;
        // Throws a NullPointerException here, before any coroutine is launched, when the activity
        // has no view model.
        Objects.requireNonNull(viewModel);
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new AddSongsToPlaylistCoroutine(viewModel, playlistName2, songs).invoke(continuation));
        // This runs right after the launch, so the list changes mode whether or not the add later
        // succeeds.
        this.activity.getBinding().nowPlayingList.enterSingleMode();
        return Unit.INSTANCE;
    }
}

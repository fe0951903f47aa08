/*
 * Callback that takes a playlist name and starts playlist creation for it off the main thread. It
 * fetches the fragment's view model and launches an IO coroutine that runs CreatePlaylistLambda
 * with that view model and the name. It returns Unit at once, without waiting for that work.
 */
package app.playlist3;


import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel;

import app.common.CoroutineExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistNameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PlaylistInsideMainFragment fragment;

    public PlaylistNameHandler(PlaylistInsideMainFragment playlistInsideMainFragment) {
        super(1);
        this.fragment = playlistInsideMainFragment;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "playlistName");
        PlaylistInsideMainFragment playlistInsideMainFragment = this.fragment;
        int i = PlaylistInsideMainFragment.DEFAULT_POSITION;
        PlayerInsideMainViewModel viewModel = playlistInsideMainFragment.getViewModel();
        // Throws NullPointerException if the fragment returns no view model, before any coroutine
        // is launched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "playlistName");
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new CreatePlaylistLambda(viewModel, str).invoke(continuation));
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback stored with a pending consent request. When invoked, it hands the captured
 * resource's song and the player view model to DeleteSongCoroutine, which launchIO starts.
 */
package app.player.ui;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.common.CoroutineExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.media2.Song;

import app.model.Resource;

import kotlin.jvm.internal.Lambda;

import app.media.scan.DeleteSongCoroutine;

import java.util.Objects;


public final class ResultAddToQueueAction extends Lambda implements Function2 {
    public final Resource<Song> songRef;
    public final PlayerFragment<ViewBinding> fragment;

    public ResultAddToQueueAction(Resource<Song> resource, PlayerFragment<ViewBinding> fragment) {
        super(2);
        this.songRef = resource;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The first argument must be a Number and the second an Intent or null; any other type
        // throws ClassCastException.
        int intValue = ((Number) p0).intValue();
        Intent intent = (Intent) p1;
        // The song is read from the resource at call time, and a null song skips the launch.
        Song songValue = this.songRef.data;
        if (songValue != null) {
            PlayerViewModel model = this.fragment.getViewModel();
            Objects.requireNonNull(model);
            CoroutineExtensionsKt.launchIO(new DeleteSongCoroutine(model, songValue));
        }
        return Unit.INSTANCE;
    }
}

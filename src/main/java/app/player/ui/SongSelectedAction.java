/*
 * One-argument callback kept with a pending consent request that forwards the captured resource's
 * song to the fragment's onSongSelected hook.
 */
package app.player.ui;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.media2.Song;

import app.model.Resource;

import kotlin.jvm.internal.Lambda;

public final class SongSelectedAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Resource<Song> songRef;
    public final PlayerFragment<ViewBinding> fragment;

    public SongSelectedAction(Resource<Song> resource, PlayerFragment<ViewBinding> playerFragment) {
        super(1);
        this.songRef = resource;
        this.fragment = playerFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // A null Integer throws on unboxing; every other integer leads to the same call.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        Song song = this.songRef.data;
        if (song != null) {
            this.fragment.onSongSelected(song);
        }
    }
}

/*
 * Adapts each player LiveData stream to the mini player of a BasePlayerFragment. Rather than one
 * class per stream, a single Observer keeps an index in type, and onChanged switches on it: 0
 * loading, 1 playback snapshot, 2 shuffle, 3 position, 4 queue toast, anything else
 * hide-on-loading. Every branch reads owner for the player view and container, and only case 1 can
 * attach the player through showSong.
 */
package app.ads;

import androidx.lifecycle.Observer;

import app.common.ToastDuration;
import app.common.Toasts;
import app.devicelist.PlaybackSnapshot;
import app.loader.Checks;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.R;

import playerview.MiniPlayerView;
import playerview.PlayerView;

import app.model.Resource;
import mapper.NowPlayingMapper;



public final class PlayerObserver implements Observer {
    // Selects which player LiveData this observer handles, see BasePlayerFragment.observeViewModel().
    public final int type;
    /**
     * The activity whose player view and container each branch updates.
     */
    public final BasePlayerFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BasePlayerFragment basePlayerFragment = this.owner;
                Boolean isLoading = (Boolean) obj;
                Checks.checkNotNullParameter(basePlayerFragment, "this$0");
                PlayerView playerView = basePlayerFragment.getPlayerView();
                Checks.checkNotNullExpressionValue(isLoading, "it");
                playerView.setIsLoading(isLoading);
                return;
            case 1:
                BasePlayerFragment basePlayerFragment2 = this.owner;
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                Checks.checkNotNullParameter(basePlayerFragment2, "this$0");
                // States 3 and 6 are the ones this branch treats as playing.
                int state = playbackSnapshot.playState.getState();
                // Only a playing state can attach the player via showSong; any other state just
                // sets the song on the view without adding it, so the player never appears from a
                // paused or stopped snapshot.
                if (state == 6 || state == 3) {
                    Song song = NowPlayingMapper.toSong(playbackSnapshot.mediaMetadata);
                    int state2 = playbackSnapshot.playState.getState();
                    basePlayerFragment2.showSong(song, state2 == 6 || state2 == 3);
                } else {
                    Song song = NowPlayingMapper.toSong(playbackSnapshot.mediaMetadata);
                    basePlayerFragment2.getPlayerView().setSong(song);
                }
                String mediaId = playbackSnapshot.mediaMetadata.getString("android.media.metadata.MEDIA_ID");
                // A null media id is treated like an empty one, so metadata without an id leaves
                // the seek bar maximum unchanged.
                if (!(mediaId == null ? "" : mediaId).isEmpty()) {
                    long duration = playbackSnapshot.mediaMetadata.getLong("android.media.metadata.DURATION");
                    boolean isAttached = basePlayerFragment2.getContainer().indexOfChild(basePlayerFragment2.getPlayerView()) != -1;
                    // Duration is divided by 1000 like the position in case 3, so 215000 gives a
                    // maximum of 215 and both values share one scale.
                    if (isAttached) {
                        ((MiniPlayerView) basePlayerFragment2.getPlayerView()).binding.seekBar.setMax((int) (duration / 1000));
                    }
                }
                int state3 = playbackSnapshot.playState.getState();
                // The play state is pushed only while the player is attached, so a detached view
                // is not updated here.
                if (!(basePlayerFragment2.getContainer().indexOfChild(basePlayerFragment2.getPlayerView()) == -1)) {
                    basePlayerFragment2.getPlayerView().setPlayState(state3 == 6 || state3 == 3);
                    return;
                }
                return;
            case 2:
                BasePlayerFragment basePlayerFragment3 = this.owner;
                // The Boolean from the isLoading() stream is passed to setShuffleEnable.
                Boolean isShuffle = (Boolean) obj;
                Checks.checkNotNullParameter(basePlayerFragment3, "this$0");
                PlayerView playerView2 = basePlayerFragment3.getPlayerView();
                Checks.checkNotNullExpressionValue(isShuffle, "it");
                playerView2.setShuffleEnable(isShuffle);
                return;
            case 3:
                BasePlayerFragment basePlayerFragment4 = this.owner;
                Long position = (Long) obj;
                Checks.checkNotNullParameter(basePlayerFragment4, "this$0");
                Checks.checkNotNullExpressionValue(position, "it");
                long longValue = position;
                // Position 61500 becomes progress 61; the update is skipped while the player is
                // detached.
                if (!(basePlayerFragment4.getContainer().indexOfChild(basePlayerFragment4.getPlayerView()) == -1)) {
                    ((MiniPlayerView) basePlayerFragment4.getPlayerView()).binding.seekBar.setProgress((int) (longValue / 1000));
                    return;
                }
                return;
            case 4:
                BasePlayerFragment basePlayerFragment5 = this.owner;
                // The Resource value is not read; any emission shows the toast.
                Resource resource = (Resource) obj;
                Checks.checkNotNullParameter(basePlayerFragment5, "this$0");
                Toasts.ToastCompanion companion = Toasts.Companion;
                companion.showResource(basePlayerFragment5, R.string.fairy_one_song_added_to_queue, ToastDuration.SHORT);
                return;
            default:
                BasePlayerFragment basePlayerFragment6 = this.owner;
                Boolean isLoading2 = (Boolean) obj;
                Checks.checkNotNullParameter(basePlayerFragment6, "this$0");
                Checks.checkNotNullExpressionValue(isLoading2, "it");
                // Only true hides the player; false leaves it as it is.
                if (isLoading2) {
                    StackTraceElement[] stacks = new Throwable().getStackTrace();
                    StackTraceElement caller = stacks[1];
                    basePlayerFragment6.hidePlayer();
                    return;
                }
        }
    }

    public PlayerObserver(BasePlayerFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}

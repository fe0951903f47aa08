/*
 * Handles the now-playing screen's LiveData updates, with one class serving several observers. The
 * index fixed at construction picks the branch that reads the value, so each index must be
 * registered only on a source that emits the type its branch casts to. The branches push the
 * loading state, song, play state, shuffle, repeat and progress into the player view, refresh the
 * queue or song list, or show toasts. The snapshot branch also hands the whole snapshot to the
 * activity.
 */
package app.nowplaying;

import android.view.View;
import kotlin.text.StringsKt;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;
import com.veldetro.eto.mixidownloader.widgets.FairyPlayerViewFullControllerFairy;
import mapper.NowPlayingMapper;

import java.util.List;

import app.binding.NowPlayingBinding;
import app.common.Toasts;
import app.common.ToastDuration;
import app.common.ViewExtensionKt;
import app.model.Resource;
import app.devicelist.PlaybackSnapshot;
import app.media2.Song;

public final class NowPlayingObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 loading flag, 1 playback snapshot, 2 shuffle flag, 3
     * repeat mode, 4 progress, 5 and 6 queue additions, 7 and 8 song-list resources; any other
     * value handles a playlist-add result.
     */
    public final int index;

    public final FairyNowPlayingAct activity;

    public NowPlayingObserver(FairyNowPlayingAct activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object t) {
        switch(index) {
            case 0: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                NowPlayingBinding binding = activity.getBinding();
                Boolean isLoading = (Boolean)t;
                binding.playerView.setIsLoading(isLoading);
                return;
            }
            case 1: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                NowPlayingBinding binding = activity.getBinding();
                PlaybackSnapshot props = (PlaybackSnapshot)t;
                binding.playerView.setSong(NowPlayingMapper.toSong(props.mediaMetadata));
                String mediaId = props.mediaMetadata.getString("android.media.metadata.MEDIA_ID");
                // A null media id is treated as blank. Blank ids, such as the empty id in
                // PlaybackDefaults.emptyMetadata, keep the current duration instead of resetting
                // it to 0.
                if (!StringsKt.isBlank(mediaId == null ? "" : mediaId)) {
                    // Reading from the bundle with a default means a missing duration gives 0
                    // rather than failing.
                    long duration = props.mediaMetadata.getBundle().getLong("android.media.metadata.DURATION", 0L);
                    binding.playerView.updateDuration(duration);
                }

                // 3 = STATE_PLAYING, 6 = STATE_BUFFERING
                int state = props.playState.getState();
                // Buffering counts as playing, so the control keeps its playing look while data
                // loads; paused, stopped and every other state show as not playing.
                boolean isPlaying = state == 6 || state == 3;

                binding.playerView.setPlayState(isPlaying);
                activity.updateNowPlaying(props);
                return;
            }
            case 2: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                NowPlayingBinding binding = activity.getBinding();
                Boolean shuffleEnabled = (Boolean)t;
                binding.playerView.setShuffleEnable(shuffleEnabled);
                return;
            }
            case 3: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                NowPlayingBinding binding = activity.getBinding();
                Integer repeatMode = (Integer)t;
                binding.playerView.setRepeatMode(repeatMode);
                return;
            }
            case 4: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                NowPlayingBinding binding = activity.getBinding();
                // Unboxing here means a null progress value throws a NullPointerException.
                long progress = (Long)t;
                binding.playerView.updateProgress(progress);
                return;
            }
            case 5: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                // Both queue branches reload the songs and show the same toast; the posted value
                // itself is not read.
                activity.getViewModel().loadSongs();
                Toasts.Companion.showResource(activity, R.string.fairy_one_song_added_to_queue, ToastDuration.SHORT);
                return;
            }
            case 6: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                activity.getViewModel().loadSongs();
                Toasts.Companion.showResource(activity, R.string.fairy_one_song_added_to_queue, ToastDuration.SHORT);
                return;
            }
            case 7: {
                Resource it = (Resource)t;
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;

                Object data = it.data;
                // A resource with null data leaves both the list and the download icon unchanged.
                if (data != null) {
                    List songs = (List)data;
                    NowPlayingBinding binding = activity.getBinding();
                    binding.nowPlayingList.updateSongs(songs);
                    FairyPlayerViewFullControllerFairy playerView = binding.playerView;
                    // The selection is read after updateSongs, so the download icon follows the
                    // selection in the refreshed list.
                    Song song = binding.nowPlayingList.getSongSelected();
                    boolean isOnline;
                    String source;
                    if (song != null && (source = song.getSource()) != null) {
                        isOnline = StringsKt.startsWith(source, "http", false);
                    } else {
                        isOnline = false;
                    }
                    AppCompatImageView ivDownload = playerView.binding.ivDownload;
                    // The download icon is shown only for online songs; otherwise it is set to
                    // GONE.
                    ViewExtensionKt.setVisibility(ivDownload, isOnline, View.GONE);
                }

                return;
            }
            case 8: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                Resource props = (Resource)t;

                Object data = props.data;
                // The recommendations go to the list's last row; case 7 replaces the queue rows.
                if (data != null) {
                    List songs = (List)data;
                    activity.getBinding().nowPlayingList.setSongs(songs);
                }

                return;
            }
            default: {
                FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
                Resource props = (Resource)t;
                // Only results that carry data show the success toast; any other result is ignored
                // without feedback.
                if (props.data != null) {
                    Toasts.Companion.showResource(activity, R.string.fairy_add_to_playlist_success, ToastDuration.SHORT);
                }
            }
        }
    }
}

/*
 * One Observer class serves four LiveData sources of a BaseViewModel, chosen by the id given at
 * construction. Id 0 and the default case each rebuild a PlaybackSnapshot from the view model's
 * shared playbackState field and the current metadata, then post it as the player state. Ids 1 and
 * 2 forward loading and repeat-mode values. Because case 0 writes playbackState and the default
 * case reads it, the metadata branch pairs new metadata with whichever playback state arrived
 * last.
 */
package app.repository;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel;

import app.devicelist.PlaybackSnapshot;
import app.loader.Checks;
import app.playback.PlaybackDefaults;

public final class PlaybackObserver implements Observer<Object> {
    public final int $r8$classId;
    public final BaseViewModel f$0;

    public PlaybackObserver(BaseViewModel baseViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = baseViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MediaMetadataCompat mediaMetadataCompat;
        // The id must match the kind of value the observed LiveData emits, because each branch
        // casts obj to a fixed type.
        switch (this.$r8$classId) {
            case 0:
                BaseViewModel baseViewModel = this.f$0;
                PlaybackStateCompat playbackStateCompat = (PlaybackStateCompat) obj;
                Checks.checkNotNullParameter(baseViewModel, "this$0");
                // A null state is replaced by the empty default, so playbackState is not set to
                // null here; missing metadata falls back the same way just below.
                if (playbackStateCompat == null) {
                    playbackStateCompat = PlaybackDefaults.emptyPlaybackState;
                }
                baseViewModel.playbackState = playbackStateCompat;
                MediaMetadataCompat value = baseViewModel.getMMusicServiceConnection().metadata.getValue();
                if (value == null) {
                    mediaMetadataCompat = PlaybackDefaults.emptyMetadata;
                } else {
                    mediaMetadataCompat = value;
                }
                Checks.checkNotNullExpressionValue(mediaMetadataCompat, "mMusicServiceConnection.\u2026.value ?: NOTHING_PLAYING");
                PlaybackStateCompat playbackStateCompat2 = baseViewModel.playbackState;
                Checks.checkNotNullParameter(playbackStateCompat2, "playState");
                // postValue allows this to run off the main thread; if several posts arrive before
                // the main thread runs, only the last is delivered.
                baseViewModel.getPlayerState().postValue(new PlaybackSnapshot(playbackStateCompat2, mediaMetadataCompat));
                return;
            case 1:
                BaseViewModel baseViewModel2 = this.f$0;
                Boolean bool = (Boolean) obj;
                Checks.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.isLoading().postValue(bool);
                return;
            case 2:
                BaseViewModel baseViewModel3 = this.f$0;
                Integer num = (Integer) obj;
                Checks.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.getRepeatMode().postValue(num);
                return;
            default:
                BaseViewModel baseViewModel4 = this.f$0;
                MediaMetadataCompat mediaMetadataCompat2 = (MediaMetadataCompat) obj;
                Checks.checkNotNullParameter(baseViewModel4, "this$0");
                StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
                PlaybackStateCompat playbackStateCompat3 = baseViewModel4.playbackState;
                // Unlike case 0, null metadata is not replaced here and goes straight to the
                // not-null check.
                Checks.checkNotNullExpressionValue(mediaMetadataCompat2, "it");
                Checks.checkNotNullParameter(playbackStateCompat3, "playState");
                baseViewModel4.getPlayerState().postValue(new PlaybackSnapshot(playbackStateCompat3, mediaMetadataCompat2));
                return;
        }
    }
}

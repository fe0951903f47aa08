/*
 * Builds the fallback playback state and metadata once, when the class loads.
 * MusicServiceConnection posts them when the session reports null. The fallback metadata comes
 * from the most recently played song stored in player preferences, so it reflects that song as it
 * was when the class was first used.
 */
package app.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import mapper.NowPlayingMapper;

import java.util.Objects;

import app.media2.Song;

public final class PlaybackDefaults {
    public static final PlaybackStateCompat emptyPlaybackState;

    public static final MediaMetadataCompat emptyMetadata;

    static {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        // State 0 is STATE_NONE, at position 0 with a playback speed of 0.
        stateBuilder.setState(0, 0L, 0.0F);
        emptyPlaybackState = stateBuilder.build();

        Objects.requireNonNull(PlayerPreferences.Companion);
        Song recentSong = PlayerPreferences.INSTANCE.getRecentSong();
        MediaMetadataCompat metadata;
        if (recentSong == null) {
            metadata = null;
        } else {
            metadata = NowPlayingMapper.toMediaMetadatCompat(recentSong);
        }
        // Reached both when no recent song is stored and when the mapper returns null. It yields
        // an empty media id and zero duration, which the now-playing observer treats as blank and
        // so skips the duration update.
        if (metadata == null) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString("android.media.metadata.MEDIA_ID", "");
            builder.putLong("android.media.metadata.DURATION", 0L);
            metadata = builder.build();
        }

        emptyMetadata = metadata;
    }
}

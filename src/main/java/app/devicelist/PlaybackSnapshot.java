/*
 * Pairs a session playback state with its media metadata in one object. Both values are
 * null-checked at construction, but the fields stay public and mutable afterwards.
 */
package app.devicelist;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSnapshot {
  @NonNull
  public PlaybackStateCompat playState;

  @NonNull
  public MediaMetadataCompat mediaMetadata;

  public PlaybackSnapshot(@NonNull PlaybackStateCompat playState,
                          @NonNull MediaMetadataCompat mediaMetadata) {
    Intrinsics.checkNotNullParameter(playState, "playState");
    Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
    this.playState = playState;
    this.mediaMetadata = mediaMetadata;
  }

}

/*
 * Wraps a non-null path as a cache key. equals and hashCode both use only the path, so they stay
 * consistent, as hash-based caches require.
 */
package app.glide;

import androidx.annotation.NonNull;

/**
 * The model Glide loads an audio file's cover from (AudioCoverLoader, MediaCoverFetcher): the
 * file's path. Two models of one path are equal, so they share Glide's cached cover.
 */
public final class AudioCoverModel {
    @NonNull
    public final String path;

    public AudioCoverModel(@NonNull String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        // Two models match only when the other object is an AudioCoverModel with an equal path
        // string; a null or foreign object gives false.
        return o instanceof AudioCoverModel && path.equals(((AudioCoverModel) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioCoverModel{path=" + path + "}";
    }
}

/*
 * Track record used by lists and playback: the main constructor requires mediaId, title, source,
 * thumbnail and albumName, while the mask constructor fills defaults for omitted arguments. It is
 * written to a Parcel by writeToParcel and rebuilt by CREATOR in exactly the same field order, and
 * Gson maps it through the serialized names. equals, hashCode and toString cover all seventeen
 * fields, including the three that setters can change, so mutating a song changes its hash. Two
 * sentinels exist: the static emptySong with media id "-1" and a fresh "show more" song from the
 * companion.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

import app.selection.MediaItem;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;

public final class Song extends MediaItem implements Parcelable {
    public static final Parcelable.Creator<Song> CREATOR;
    public static final SongCompanion Companion = new SongCompanion(null);
    /**
     * Shared sentinel built in the static block; it is a mutable static field and a distinct
     * instance from what emptySong() returns.
     */
    public static Song emptySong;
    /**
     * Gson reads and writes each field under the key in its SerializedName, so renaming a field
     * keeps the JSON format as long as the annotation string stays.
     */
    @SerializedName("albumId")
    private long albumId;
    @SerializedName("albumName")
    private String albumName;
    @SerializedName("artist")
    private String artist;
    @SerializedName("artistId")
    private long artistId;
    @SerializedName("duration")
    private long duration;
    @SerializedName("expired")
    private long expired;
    @SerializedName("isMultiSelected")
    private boolean isMultiSelected;
    @SerializedName("isOnline")
    private boolean isOnline;
    @SerializedName("mediaId")
    private final String mediaId;
    @SerializedName("nowPlayingId")
    private long nowPlayingId;
    @SerializedName("playlistId")
    private int playlistId;
    @SerializedName("recentProgress")
    private long recentProgress;
    @SerializedName("source")
    private final String source;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("thumbnail")
    private final String thumbnail;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("title")
    private final String title;

    public static final class SongCompanion {
        public SongCompanion() {
        }

        public SongCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a new instance on each call using mask 128768, which (see the mask constructor)
         * turns the passed duration, playlistId, albumId and artistId into -1, recentProgress and
         * timestamp into 0, and the null albumName into an empty string.
         */
        public final Song createShowMoreSong() {
            return new Song("ID_SHOW_MORE_SONG", "", "", "", "", "", true, -1, 0, 0, 0, 0, 0, false, 0, null, 0, 128768, null);
        }
    }

    static {
        final class SongCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Reads must follow writeToParcel's order exactly: six strings, isOnline as an
                // int, expired, duration, playlistId, recentProgress, nowPlayingId, timestamp,
                // isMultiSelected as an int, then albumId, albumName and artistId.
                Checks.checkNotNullParameter(parcel, "parcel");
                String mediaId = parcel.readString();
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String artist = parcel.readString();
                String source = parcel.readString();
                String thumbnail = parcel.readString();
                boolean isMultiSelected = false;
                boolean isOnline = parcel.readInt() != 0;
                long expired = parcel.readLong();
                long duration = parcel.readLong();
                int playlistId = parcel.readInt();
                long recentProgress = parcel.readLong();
                long nowPlayingId = parcel.readLong();
                long timestamp = parcel.readLong();
                // Any nonzero int counts as true, matching the 1 or 0 that writeToParcel writes.
                if (parcel.readInt() != 0) {
                    isMultiSelected = true;
                }
                // The last three values are read inside the argument list; Java evaluates
                // arguments left to right, so albumId, albumName and artistId are still read in
                // written order.
                return new Song(mediaId, title, subtitle, artist, source, thumbnail, isOnline, expired, duration, playlistId, recentProgress, nowPlayingId, timestamp, isMultiSelected, parcel.readLong(), parcel.readString(), parcel.readLong());
            }

            @Override
            public Object[] newArray(int i) {
                // Used by the platform to size arrays of songs; elements start as null.
                return new Song[i];
            }
        };
        CREATOR = new SongCreator();
        // Uses the same default mask as the show-more song, differing only in media id "-1".
        emptySong = new Song("-1", "", "", "", "", "", true, -1, 0, 0, 0, 0, 0, false, 0, null, 0, 128768, null);
    }

    /**
     * The "show more" row that ends a short list (SongListAdapter draws it by its media id).
     */
    public static Song emptySong() {
        return Companion.createShowMoreSong();
    }

    /**
     * subtitle and artist are the only string parameters not passed to
     * Checks.checkNotNullParameter; hashCode maps a null subtitle or artist to 0.
     */
    public Song(String mediaId, String title, String subtitle, String artist, String source, String thumbnail, boolean isOnline, long expired, long duration, int playlistId, long recentProgress, long nowPlayingId, long timestamp, boolean isMultiSelected, long albumId, String albumName, long artistId) {
        super();
        Checks.checkNotNullParameter(mediaId, "mediaId");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(thumbnail, "thumbnail");
        Checks.checkNotNullParameter(albumName, "albumName");
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.source = source;
        this.thumbnail = thumbnail;
        this.isOnline = isOnline;
        this.expired = expired;
        this.duration = duration;
        this.playlistId = playlistId;
        this.recentProgress = recentProgress;
        this.nowPlayingId = nowPlayingId;
        this.timestamp = timestamp;
        this.isMultiSelected = isMultiSelected;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public Song(String mediaId, String title, String subtitle, String artist, String source, String thumbnail, boolean isOnline, long expired, long duration, int playlistId, long recentProgress, long nowPlayingId, long timestamp, boolean isMultiSelected, long albumId, String albumName, long artistId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults: empty string for the six text fields and albumName, -1 for expired, duration,
        // playlistId, albumId and artistId, 0 for recentProgress and timestamp, false for
        // isMultiSelected. Bits 64 and 2048 are never tested, so isOnline and nowPlayingId always
        // pass through as given. Example: mask 128768 sets bits 256, 512, 1024, 4096, 8192, 16384,
        // 32768 and 65536, replacing every argument from duration on except nowPlayingId.
        this((mask & 1) != 0 ? "" : mediaId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle, (mask & 8) != 0 ? "" : artist, (mask & 16) != 0 ? "" : source, (mask & 32) != 0 ? "" : thumbnail, isOnline, (mask & 128) != 0 ? -1 : expired, (mask & 256) == 0 ? duration : -1, (mask & 512) != 0 ? -1 : playlistId, (mask & 1024) != 0 ? 0 : recentProgress, nowPlayingId, (mask & 4096) == 0 ? timestamp : 0, (mask & 8192) != 0 ? false : isMultiSelected, (mask & 16384) != 0 ? -1 : albumId, (32768 & mask) != 0 ? "" : albumName, (mask & 65536) != 0 ? -1 : artistId);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in parcel order and the first mismatch returns false; strings go through
     * Checks.areEqual, primitives through ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song song = (Song) obj;
        if (!Checks.areEqual(this.mediaId, song.mediaId)) {
            return false;
        }
        if (!Checks.areEqual(this.title, song.title)) {
            return false;
        }
        if (!Checks.areEqual(this.subtitle, song.subtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.artist, song.artist)) {
            return false;
        }
        if (!Checks.areEqual(this.source, song.source)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbnail, song.thumbnail)) {
            return false;
        }
        if (this.isOnline != song.isOnline) {
            return false;
        }
        if (this.expired != song.expired) {
            return false;
        }
        if (this.duration != song.duration) {
            return false;
        }
        if (this.playlistId != song.playlistId) {
            return false;
        }
        if (this.recentProgress != song.recentProgress) {
            return false;
        }
        if (this.nowPlayingId != song.nowPlayingId) {
            return false;
        }
        if (this.timestamp != song.timestamp) {
            return false;
        }
        if (this.isMultiSelected != song.isMultiSelected) {
            return false;
        }
        if (this.albumId != song.albumId) {
            return false;
        }
        if (!Checks.areEqual(this.albumName, song.albumName)) {
            return false;
        }
        return this.artistId == song.artistId;
    }

    public final long getAlbumId() {
        return this.albumId;
    }

    public final String getAlbumName() {
        return this.albumName;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getExpired() {
        return this.expired;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final long getNowPlayingId() {
        return this.nowPlayingId;
    }

    public final int getPlaylistId() {
        return this.playlistId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds every field that equals compares with a running multiply-by-31, in the same order; a
     * long v contributes (int)(v ^ (v >>> 32)), so -1 becomes 0xFFFFFFFF00000000 after the xor and
     * casts to 0, and booleans add 1 or 0. subtitle and artist add 0 when null, while the other
     * strings go through hashStep and must be non-null.
     */
    public int hashCode() {
        int titleHash = hashStep(this.title, this.mediaId.hashCode() * 31, 31);
        String subtitle = this.subtitle;
        int subtitleHash = subtitle != null ? subtitle.hashCode() : 0;
        int withSubtitle = (titleHash + subtitleHash) * 31;
        String artist = this.artist;
        int withOnline = (hashStep(this.thumbnail, hashStep(this.source, (withSubtitle + (artist != null ? artist.hashCode() : 0)) * 31, 31), 31) + (this.isOnline ? 1 : 0)) * 31;
        long expired = this.expired;
        long duration = this.duration;
        int withPlaylist = ((((withOnline + (int) (expired ^ (expired >>> 32))) * 31) + ((int) (duration ^ (duration >>> 32)))) * 31 + this.playlistId) * 31;
        long recentProgress = this.recentProgress;
        long nowPlayingId = this.nowPlayingId;
        long timestamp = this.timestamp;
        int withSelection = ((((((withPlaylist + (int) (recentProgress ^ (recentProgress >>> 32))) * 31) + (int) (nowPlayingId ^ (nowPlayingId >>> 32))) * 31 + (int) (timestamp ^ (timestamp >>> 32))) * 31) + (this.isMultiSelected ? 1 : 0)) * 31;
        long albumId = this.albumId;
        int withAlbum = hashStep(this.albumName, (withSelection + (int) (albumId ^ (albumId >>> 32))) * 31, 31);
        long artistId = this.artistId;
        return withAlbum + (int) (artistId ^ (artistId >>> 32));
    }

    /**
     * Every call site passes 31 as multiplier; value.hashCode() is called directly, so a null
     * value throws NullPointerException.
     */
    private static int hashStep(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public final boolean isMultiSelected() {
        return this.isMultiSelected;
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    /**
     * The three setters change fields that equals and hashCode read, so a song must not be mutated
     * while it is a key in a hash-based collection or it can no longer be found.
     */
    public final void setMultiSelected(boolean multiSelected) {
        this.isMultiSelected = multiSelected;
    }

    public final void setNowPlayingId(long nowPlayingId) {
        this.nowPlayingId = nowPlayingId;
    }

    public final void setRecentProgress(long recentProgress) {
        this.recentProgress = recentProgress;
    }

    /**
     * Prints all seventeen fields in parcel order; a null subtitle or artist appears as the text
     * null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Song(mediaId=");
        builder.append(this.mediaId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append((Object) this.subtitle);
        builder.append(", artist=");
        builder.append((Object) this.artist);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", expired=");
        builder.append(this.expired);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", playlistId=");
        builder.append(this.playlistId);
        builder.append(", recentProgress=");
        builder.append(this.recentProgress);
        builder.append(", nowPlayingId=");
        builder.append(this.nowPlayingId);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", isMultiSelected=");
        builder.append(this.isMultiSelected);
        builder.append(", albumId=");
        builder.append(this.albumId);
        builder.append(", albumName=");
        builder.append(this.albumName);
        builder.append(", artistId=");
        builder.append(this.artistId);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Field order here is the wire format that CREATOR reads back; adding or moving a field needs
     * the same change in createFromParcel. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.mediaId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.artist);
        parcel.writeString(this.source);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.isOnline ? 1 : 0);
        parcel.writeLong(this.expired);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.playlistId);
        parcel.writeLong(this.recentProgress);
        parcel.writeLong(this.nowPlayingId);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.isMultiSelected ? 1 : 0);
        parcel.writeLong(this.albumId);
        parcel.writeString(this.albumName);
        parcel.writeLong(this.artistId);
    }
}

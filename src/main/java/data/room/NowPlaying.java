/*
 * Room entity for table now_playing, keyed by a long id, that records one played item's media
 * fields, playback position, duration and timestamp. It implements Comparable so that sorting
 * orders items by ascending position and, when positions tie, puts the newer timestamp first. A
 * second constructor takes a bit mask that replaces position, duration or timestamp with -1 before
 * delegating to the main constructor.
 */
package data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;

/**
 * List items played, based on timestamp played.
 */

@Entity(
        tableName = "now_playing"
)
public final class NowPlaying implements Comparable<Object> {

    @PrimaryKey
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "media_id")
    public String mediaId;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "owner")
    public String owner;

    @ColumnInfo(name = "artist")
    public String artist;

    @ColumnInfo(name = "source")
    public String source;

    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

    @ColumnInfo(name = "isOnline")
    public boolean isOnline;

    @ColumnInfo(name = "expired_time")
    public long expiredTime;

    @ColumnInfo(name = "position")
    public long position;

    @ColumnInfo(name = "duration")
    public long duration;

    @ColumnInfo(name = "timestamp")
    public long timestamp;

    /**
     * The six strings are null-checked; the id, flag and long values are stored as given.
     */
    public NowPlaying(long id, String mediaId, String title, String owner, String artist, String source, String thumbnail,
                      boolean isOnline, long expiredTime, long position, long duration, long timestamp) {
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(owner, "owner");
        Checks.checkParameterNotNull(artist, "artist");
        Checks.checkParameterNotNull(source, "source");
        Checks.checkParameterNotNull(thumbnail, "thumbnail");
        this.id = id;
        this.mediaId = mediaId;
        this.title = title;
        this.owner = owner;
        this.artist = artist;
        this.source = source;
        this.thumbnail = thumbnail;
        this.isOnline = isOnline;
        this.expiredTime = expiredTime;
        this.position = position;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Object o) {
        // Casts before checking, so an argument that is not a NowPlaying throws
        // ClassCastException, while null passes the cast and reaches the null check.
        NowPlaying other = (NowPlaying) o;
        Checks.checkParameterNotNull(other, "other");
        // A lower position returns -1 and a higher one returns 1.
        if (this.position <= other.position) {
            if (this.position < other.position) {
                return -1;
            } else if (this.position != this.timestamp) {
                if (this.timestamp < other.timestamp) {
                    return 1;
                } else {
                    return this.timestamp > other.timestamp ? -1 : 0;
                }
            } else {
                return Long.compare(other.timestamp, this.timestamp);
            }
        } else {
            return 1;
        }
    }

    /**
     * Mask bits 0x200, 0x400 and 0x800 stand for position, duration and timestamp. Each bit that
     * is set replaces that value with -1, so a mask of 0x600 drops position and duration but keeps
     * timestamp. The marker argument is never read.
     */
    public NowPlaying(long id, String mediaId, String title, String owner, String artist, String source, String thumbnail,
                      boolean isOnline, long expiredTime, long position, long duration, long timestamp, int mask, DefaultConstructorMarker marker) {
        this(id, mediaId, title, owner, artist, source, thumbnail, isOnline, expiredTime, (mask & 0x200) != 0 ?
                -1L : position, (mask & 0x400) != 0 ? -1L : duration, (mask & 0x800) != 0 ?
                -1L : timestamp);

    }
}

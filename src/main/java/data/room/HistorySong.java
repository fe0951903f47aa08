/*
 * Room entity for table history_song, with one row per media id because media_id is the primary
 * key. Besides display text, artist, source and thumbnail, it stores the playlist the song belongs
 * to, an online flag, its duration, an expiry time and a timestamp.
 */
package data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.loader.Checks;

@Entity(tableName = "history_song")
public final class HistorySong {
    /**
     * A second history entry for the same media id collides with the existing row instead of
     * adding a new one.
     */
    @PrimaryKey
    @ColumnInfo(name = "media_id")
    @NonNull
    public String mediaId;
    @ColumnInfo(name = "playlist_id")
    public int playlistId;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "subtitle")
    public String subtitle;
    @ColumnInfo(name = "artist")
    public String artist;
    @ColumnInfo(name = "source")
    public String source;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    /**
     * Unlike the snake_case columns around it, this column keeps the field's own name.
     */
    @ColumnInfo(name = "isOnline")
    public boolean isOnline;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "expired_time")
    public long expiredTime;
    @ColumnInfo(name = "timestamp")
    public long timestamp;

    /**
     * Only the six string arguments are null-checked; the int, boolean and long arguments are
     * stored as they are.
     */
    public HistorySong(String mediaId, int playlistId, String title, String subtitle, String artist, String source, String thumbnail, boolean isOnline, long duration, long expiredTime, long timestamp) {
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(subtitle, "subtitle");
        Checks.checkParameterNotNull(artist, "artist");
        Checks.checkParameterNotNull(source, "source");
        Checks.checkParameterNotNull(thumbnail, "thumbnail");
        this.mediaId = mediaId;
        this.playlistId = playlistId;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.source = source;
        this.thumbnail = thumbnail;
        this.isOnline = isOnline;
        this.duration = duration;
        this.expiredTime = expiredTime;
        this.timestamp = timestamp;
    }
}

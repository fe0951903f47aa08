/*
 * Room entity for the song_playlist table, where each row is one song entry tied to a playlist by
 * playlist_id. It holds the song's display data, its source, an online flag and timing values.
 */
package data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "song_playlist")
public final class SongPlaylist {
    /**
     * With autoGenerate, inserting a row whose rowId is 0 lets Room assign the next id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int rowId;
    @ColumnInfo(name = "media_id")
    public String mediaId;
    /**
     * An int reference to the playlist; the annotation declares no foreign key, so Room does not
     * enforce that the playlist exists.
     */
    @ColumnInfo(name = "playlist_id")
    public int playlistId;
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
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "expired_time")
    public long expiredTime;
    @ColumnInfo(name = "position")
    public long position;


    /**
     * Parameter names match the field names, which lets Room build rows through this constructor
     * when reading the table.
     */
    public SongPlaylist(int rowId, String mediaId, int playlistId, String title, String owner,
                        String artist, String source, String thumbnail, boolean isOnline,
                        long duration, long expiredTime, long position) {
        this.rowId = rowId;
        this.mediaId = mediaId;
        this.playlistId = playlistId;
        this.title = title;
        this.owner = owner;
        this.artist = artist;
        this.source = source;
        this.thumbnail = thumbnail;
        this.isOnline = isOnline;
        this.duration = duration;
        this.expiredTime = expiredTime;
        this.position = position;
    }
}

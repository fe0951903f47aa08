/*
 * Room entity for table cache_info_offline that links a media file path, its primary key, to an
 * artist, a media id and a thumbnail.
 */
package data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.loader.Checks;

@Entity(
        tableName = "cache_info_offline"
)
public final class CacheInfoOffline {
    /**
     * The path is the key, so a second row with the same path collides with the first.
     */
    @PrimaryKey
    @ColumnInfo(
            name = "media_path"
    )
    @NonNull
    public String mediaPath;
    @ColumnInfo(
            name = "artist"
    )
    public String artist;
    @ColumnInfo(
            name = "media_id"
    )
    public String mediaId;
    @ColumnInfo(
            name = "thumbnail"
    )
    public String thumbnail;

    /**
     * Room can build rows through this constructor because each parameter name matches a field.
     */
    public CacheInfoOffline(String mediaPath, String artist, String mediaId, String thumbnail) {
        Checks.checkParameterNotNull(mediaPath, "mediaPath");
        Checks.checkParameterNotNull(artist, "artist");
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(thumbnail, "thumbnail");
        this.mediaPath = mediaPath;
        this.artist = artist;
        this.mediaId = mediaId;
        this.thumbnail = thumbnail;
    }
}

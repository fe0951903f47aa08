/*
 * Room entity for table recommend_music that caches a SongList of suggestions for each media id,
 * together with its creation time. The SongList's constructor parameter names
 * GsonDownloadInfoConverter as its type converter.
 */
package data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.converters.GsonDownloadInfoConverter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;
import app.search.SongList;

/**
 * Cache result suggested from service.
 */

@Entity(tableName = "recommend_music")
public final class RecommendedMusic {

    /**
     * Keyed by media id, so each id holds at most one cached list.
     */
    @PrimaryKey
    @ColumnInfo(name = "media_id")
    @NonNull
    public String mediaId;

    @ColumnInfo(name = "search_items")
    public SongList searchItems;

    /**
     * The field is named createTime but is stored in the column create_at.
     */
    @ColumnInfo(name = "create_at")
    public long createTime;

    public RecommendedMusic(String mediaId, @TypeConverters(GsonDownloadInfoConverter.class) SongList searchItems,
            long createTime) {
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(searchItems, "searchItems");
        this.mediaId = mediaId;
        this.searchItems = searchItems;
        this.createTime = createTime;
    }

    /**
     * Holds no state, and both constructors do nothing.
     */
    public static final class Defaults {
        public Defaults() {
        }

        public /* synthetic */ Defaults(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Creates one Defaults instance when the class loads and keeps no reference to it.
        new Defaults(null);
    }
}

/*
 * Room entity for table cache_song_online that maps a media id to a source string and the time
 * that source expires.
 */
package data.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.loader.Checks;
import app.util2.FormatUtils;

/**
 * Cache Uri song from service request.
 */

@Entity(tableName = "cache_song_online")
public final class CachedSong {

    @PrimaryKey
    @ColumnInfo(name = "media_id")
    @NonNull
    public String mediaId;

    @ColumnInfo(name = "source")
    public String source;

    @ColumnInfo(name = "expired_time")
    public long expiredTime;

    public CachedSong(String mediaId, String source, long expiredTime) {
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(source, "source");
        this.mediaId = mediaId;
        this.source = source;
        this.expiredTime = expiredTime;
    }

    /**
     * Counts as expired when expiredTime is less than minutesToMillis(30) ahead of now, which
     * includes any time already passed because the difference is then negative. It also counts as
     * expired when expiredTime is more than minutesToMillis(180) away in either direction. Only
     * values between those two limits count as fresh.
     */
    public final boolean isExpired() {
        return expiredTime - System.currentTimeMillis() < FormatUtils.minutesToMillis(30L)
                || Math.abs(expiredTime - System.currentTimeMillis()) > FormatUtils.minutesToMillis(180L);
    }
}

/*
 * Room entity for table downloading, with one row per download keyed by downloadId. Each row holds
 * the media identity, file name, status and byte counters. The status is a DownloadStatus enum,
 * and its constructor parameter names DownloadStateConverter as its type converter. equals,
 * hashCode and toString cover all twelve fields, so two rows are equal only when every value
 * matches, including progress and speed.
 */
package data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.converters.DownloadStateConverter;
import app.download.DownloadStatus;
import app.loader.Checks;

/**
 * Stored info about song is downloading.
 */
@Entity(tableName = "downloading")
public final class DownloadingItemDB {

    @PrimaryKey
    @ColumnInfo(name = "download_id")
    public int downloadId;

    @ColumnInfo(name = "media_id")
    public String mediaId;

    @ColumnInfo(name = "source")
    public String source;

    @ColumnInfo(name = "artist")
    public String artist;

    @ColumnInfo(name = "file_name")
    public String fileName;

    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

    @ColumnInfo(name = "status")
    public DownloadStatus status;

    @ColumnInfo(name = "progress_bytes")
    public long progressBytes;

    @ColumnInfo(name = "total_bytes")
    public long totalBytes;

    @ColumnInfo(name = "file_size")
    public long fileSize;

    @ColumnInfo(name = "speed")
    public long speed;

    @ColumnInfo(name = "time_download")
    public long timeDownload;

    /**
     * The five strings and status go through the null checks. The int and long counters are stored
     * as given, with no range check.
     */
    public DownloadingItemDB(int downloadId, String mediaId, String source, String artist, String fileName, String thumbnail,
                             @TypeConverters(DownloadStateConverter.class) DownloadStatus status, long progressBytes, long totalBytes, long fileSize, long speed, long timeDownload) {
        Checks.checkParameterNotNull(mediaId, "mediaId");
        Checks.checkParameterNotNull(source, "source");
        Checks.checkParameterNotNull(artist, "artist");
        Checks.checkParameterNotNull(fileName, "fileName");
        Checks.checkParameterNotNull(thumbnail, "thumbnail");
        Checks.checkParameterNotNull(status, "status");
        this.downloadId = downloadId;
        this.mediaId = mediaId;
        this.source = source;
        this.artist = artist;
        this.fileName = fileName;
        this.thumbnail = thumbnail;
        this.status = status;
        this.progressBytes = progressBytes;
        this.totalBytes = totalBytes;
        this.fileSize = fileSize;
        this.speed = speed;
        this.timeDownload = timeDownload;
    }

    @Override
    public boolean equals(Object other) {
        // A row always equals itself, and anything that is not a DownloadingItemDB, null included,
        // is never equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadingItemDB)) {
            return false;
        } else {
            DownloadingItemDB that = (DownloadingItemDB) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (downloadId != that.downloadId) {
                return false;
            } else if (!Checks.areEqual(mediaId, that.mediaId)) {
                return false;
            } else if (!Checks.areEqual(source, that.source)) {
                return false;
            } else if (!Checks.areEqual(artist, that.artist)) {
                return false;
            } else if (!Checks.areEqual(fileName, that.fileName)) {
                return false;
            } else if (!Checks.areEqual(thumbnail, that.thumbnail)) {
                return false;
            } else if (status != that.status) {
                return false;
            } else if (progressBytes != that.progressBytes) {
                return false;
            } else if (totalBytes != that.totalBytes) {
                return false;
            } else if (fileSize != that.fileSize) {
                return false;
            } else if (speed != that.speed) {
                return false;
            } else {
                return timeDownload == that.timeDownload;
            }
        }
    }

    /**
     * Uses the usual 31-multiplier fold, visiting fields in the same order equals checks them, so
     * rows that are equal produce equal hashes. The string fields and status are dereferenced
     * directly, so they must not be null when this runs.
     */
    @Override
    public int hashCode() {
        // For example, downloadId 2 gives 62 before mediaId's hash is added.
        int result = downloadId * 31;
        // each call adds the string's hash to the running value and multiplies by 31
        result = (result + mediaId.hashCode()) * 31;
        result = (result + source.hashCode()) * 31;
        result = (result + artist.hashCode()) * 31;
        result = (result + fileName.hashCode()) * 31;
        result = (result + thumbnail.hashCode()) * 31;
        // An enum's hashCode is identity-based, so this value can differ from one process run to
        // the next.
        result = (status.hashCode() + result) * 31;
        // Folds each long into an int by XORing its high 32 bits into its low 32 bits. For
        // example, progressBytes 2^32+5 becomes 5 XOR 1 = 4.
        result = (result + (int) (progressBytes ^ progressBytes >>> 32)) * 31;
        result = (result + (int) (totalBytes ^ totalBytes >>> 32)) * 31;
        result = (result + (int) (fileSize ^ fileSize >>> 32)) * 31;
        result = (result + (int) (speed ^ speed >>> 32)) * 31;
        // The last field is added without a further multiply by 31.
        return result + (int) (timeDownload ^ timeDownload >>> 32);
    }

    @Override
    public String toString() {
        // Produces the form DownloadingItemDB(downloadId=3, mediaId=..., ..., timeDownload=...),
        // listing every field as name=value.
        StringBuilder builder = new StringBuilder("DownloadingItemDB(downloadId=").append(downloadId).append(", mediaId=").append(mediaId).append(", source=").append(source).append(", artist=").append(artist).append(", fileName=").append(fileName).append(", thumbnail=").append(thumbnail).append(", status=").append(status).append(", progressBytes=").append(progressBytes).append(", totalBytes=").append(totalBytes).append(", fileSize=").append(fileSize).append(", speed=").append(speed).append(", timeDownload=").append(timeDownload).append(')');
        return builder.toString();
    }
}

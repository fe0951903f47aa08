/*
 * Holds one download's ids, media text, status and byte counts, and carries them between
 * components as a Parcel. writeToParcel and CREATOR must keep one field order: an int, five
 * strings, the status name, then five longs. Changing one side alone shifts every later field.
 * Only status can change after construction, through setStatus, and isDownloading reads it.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.DownloadStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the downloading list, copied from the stored downloading row. It travels to
 * DownloadService (pause, resume, remove) as a parcel.
 */
public final class DownloadItem implements Parcelable {
    /**
     * Java evaluates the constructor's arguments left to right, so the twelve reads run in
     * writeToParcel's order and each lands in the matching parameter. A status name that
     * DownloadStatus does not know makes valueOf throw IllegalArgumentException, so both sides
     * must use the same enum.
     */
    public static final Parcelable.Creator<DownloadItem> CREATOR = new Parcelable.Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel parcel) {
            return new DownloadItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), DownloadStatus.valueOf(parcel.readString()),
                    parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };

    public final int downloadId;
    public final String mediaId;
    public final String source;
    public final String artist;
    public final String title;
    public final String thumbnail;
    /**
     * Not final, unlike the other fields: setStatus changes it in place, and isDownloading and
     * writeToParcel read whatever value it holds then.
     */
    public DownloadStatus status;
    public final long progressBytes;
    public final long totalBytes;
    public final long fileSize;
    public final long speed;
    public final long timeDownload;

    public DownloadItem(int downloadId, String mediaId, String source, String artist, String title, String thumbnail,
                        DownloadStatus status, long progressBytes, long totalBytes, long fileSize, long speed, long timeDownload) {
        // status is the only argument checked. The five strings may be null, and Parcel writes and
        // reads a null string as null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.downloadId = downloadId;
        this.mediaId = mediaId;
        this.source = source;
        this.artist = artist;
        this.title = title;
        this.thumbnail = thumbnail;
        this.status = status;
        this.progressBytes = progressBytes;
        this.totalBytes = totalBytes;
        this.fileSize = fileSize;
        this.speed = speed;
        this.timeDownload = timeDownload;
    }

    public final int getDownloadId() {
        return downloadId;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final String getSource() {
        return source;
    }

    public final String getArtist() {
        return artist;
    }

    public final String getTitle() {
        return title;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final DownloadStatus getStatus() {
        return status;
    }

    public final void setStatus(DownloadStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final long getProgressBytes() {
        return progressBytes;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final long getSpeed() {
        return speed;
    }

    public final long getTimeDownload() {
        return timeDownload;
    }

    /**
     * Waiting and running downloads both count as in progress (they show the pause button).
     */
    public final boolean isDownloading() {
        return status == DownloadStatus.DOWNLOADING || status == DownloadStatus.PENDING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(downloadId);
        parcel.writeString(mediaId);
        parcel.writeString(source);
        parcel.writeString(artist);
        parcel.writeString(title);
        parcel.writeString(thumbnail);
        // Written by name rather than ordinal, so reordering the DownloadStatus constants keeps
        // parcels readable, but renaming one does not.
        parcel.writeString(status.name());
        parcel.writeLong(progressBytes);
        parcel.writeLong(totalBytes);
        parcel.writeLong(fileSize);
        parcel.writeLong(speed);
        parcel.writeLong(timeDownload);
    }

    @Override
    public String toString() {
        // Leaves out source, artist, thumbnail, fileSize, speed and timeDownload.
        return "DownloadItem(downloadId=" + downloadId + ", mediaId=" + mediaId + ", title=" + title + ", status=" + status
                + ", progressBytes=" + progressBytes + ", totalBytes=" + totalBytes + ')';
    }
}

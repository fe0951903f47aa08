/*
 * Carries one download request as a Parcelable. Four fields are fixed at construction, and only
 * url can be replaced, through setUrl. Every field is a non-null string, checked in both the
 * constructor and the setter, and writeToParcel must write fields in the same order that CREATOR
 * reads them.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One song handed to DownloadService for download. url is either a web address or, until it is
 * resolved, the media id's stream key; the service stores the resolved address back into it.
 */
public final class DownloadTask implements Parcelable {
    public static final Parcelable.Creator<DownloadTask> CREATOR = new Parcelable.Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel parcel) {
            // Reads in write order: mediaId, url, artist, fileName, thumbnail. A null string in
            // the parcel makes the constructor throw, so no task exists with a null field.
            return new DownloadTask(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }
    };

    private final String mediaId;
    /**
     * This is the only non-final field and changes only through setUrl.
     */
    private String url;
    private final String artist;
    private final String fileName;
    private final String thumbnail;

    public DownloadTask(String mediaId, String url, String artist, String fileName, String thumbnail) {
        // Each check throws NullPointerException naming the parameter, so a null fails at
        // construction rather than when the task is parcelled or printed.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.mediaId = mediaId;
        this.url = url;
        this.artist = artist;
        this.fileName = fileName;
        this.thumbnail = thumbnail;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final String getArtist() {
        return artist;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        // The value is zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with createFromParcel, because swapping two writes, say artist
        // and fileName, would silently swap them on the reading side.
        parcel.writeString(mediaId);
        parcel.writeString(url);
        parcel.writeString(artist);
        parcel.writeString(fileName);
        parcel.writeString(thumbnail);
    }

    @Override
    public String toString() {
        return "DownloadTask(mediaId=" + mediaId + ", url=" + url + ", artist=" + artist + ", fileName=" + fileName + ", thumbnail=" + thumbnail + ')';
    }
}

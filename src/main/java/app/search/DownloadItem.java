/*
 * Describes one video search result: id, title, thumbnail address, owner, duration, an online flag
 * and an optional source, with Gson field names taken from the annotations. The full constructor
 * passes the first four strings to Checks.checkNotNullParameter, while source may be null. The
 * masked constructor fills defaults for the last two fields. equals and hashCode both cover all
 * seven fields, so items built from the same data compare equal and hash alike, which SongList
 * lookups rely on.
 */
package app.search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;

/**
 * search result item
 */
public final class DownloadItem {

    static {
        new Companion(null);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("owner")
    private String owner;

    /**
     * search stores -1 here only when parsing the length text throws, and 0 when the length text
     * is missing or not numeric.
     */
    @SerializedName("duration")
    // Duration in milliseconds
    private long duration;

    /**
     * Items built by search through the masked constructor always get true here.
     */
    @SerializedName("isOnline")
    private boolean isOnline;

    /**
     * May be null; equals compares it like the other fields and hashCode maps null to 0.
     */
    @SerializedName("source")
    private String source;

    public DownloadItem(String id, String title, String thumbnail, String owner, long duration, boolean isOnline, String source) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(thumbnail, "thumbnail");
        Checks.checkNotNullParameter(owner, "owner");
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.owner = owner;
        this.duration = duration;
        this.isOnline = isOnline;
        this.source = source;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    /**
     * Bits of i choose defaults: bit 32 forces isOnline to true and bit 64 forces source to null,
     * whatever z and str5 hold. With i = 96, as search passes, both apply; with i = 0 every
     * argument passes through. The marker argument is ignored.
     */
    public DownloadItem(String str, String str2, String str3, String str4, long j, boolean z, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, j, (i & 32) != 0 ? true : z, (i & 64) != 0 ? null : str5);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) other;
        if (!Checks.areEqual(this.id, downloadItem.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, downloadItem.title)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbnail, downloadItem.thumbnail)) {
            return false;
        }
        if (!Checks.areEqual(this.owner, downloadItem.owner)) {
            return false;
        }
        if (this.duration != downloadItem.duration) {
            return false;
        }
        if (this.isOnline != downloadItem.isOnline) {
            return false;
        }
        return Checks.areEqual(this.source, downloadItem.source);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order; the long duration is folded
        // to an int by XOR of its high and low halves, so 205000 ms, which fits in the low half,
        // adds exactly 205000.
        int hashCode = ((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.thumbnail.hashCode()) * 31) + this.owner.hashCode()) * 31;
        long j = this.duration;
        int hashCode2 = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.isOnline ? 1 : 0)) * 31;
        String str = this.source;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "SearchItem(id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", owner=" + this.owner + ", duration=" + this.duration + ", isOnline=" + this.isOnline + ", source=" + this.source + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

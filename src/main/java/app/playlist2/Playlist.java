/*
 * Holds one playlist's id, title, owner, thumbnail and length, and carries it through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order through the constructor, which passes each text field to a not-null check.
 */
package app.playlist2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.loader.Checks;

public final class Playlist implements Parcelable {

    public int playlistId;

    /** Title of playlist */
    public String title;

    /** Owner of playlist */
    public String owner;

    /** Thumbnail of playlist  */
    public String thumbnail;

    public long length;

    public static final Companion Companion = new Companion(null);
    public static final Creator<Playlist> CREATOR = new ParcelCreator();

    public Playlist(int playlistId, String title, String owner, String thumbnail, long length) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(owner, "owner");
        Checks.checkNotNullParameter(thumbnail, "thumbnail");
        this.playlistId = playlistId;
        this.title = title;
        this.owner = owner;
        this.thumbnail = thumbnail;
        this.length = length;
    }

    /**
     * The write order here (int, three strings, long) must match the read order in
     * createFromParcel; reordering either side puts values into the wrong fields or misreads the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter(out, "out");
        out.writeInt(this.playlistId);
        out.writeString(this.title);
        out.writeString(this.owner);
        out.writeString(this.thumbnail);
        out.writeLong(this.length);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final class ParcelCreator implements Creator {
        @Override
        public Playlist createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the order they
            // were written; a string read back as null goes to the constructor's not-null checks.
            return new Playlist(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    }
}

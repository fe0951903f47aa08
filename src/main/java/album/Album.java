/*
 * Value type that pairs an album id with its song list. The album name and artist come from the
 * first song, and a placeholder song stands in when the list is empty. Equality and hashing both
 * use the id and the list, so two albums with the same id but different songs are not equal.
 */
package album;

import kotlin.collections.CollectionsKt;
import app.media2.Song;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;

import java.util.List;
import java.util.Objects;

public final class Album {
    public final long albumId;
    public final List<Song> songs;

    public Album(long albumId, List<Song> songs) {
        // Songs must be non-null; albumId may be any long, including the -1 used in the static
        // block.
        Checks.checkParameterNotNull(songs, "songs");
        this.albumId = albumId;
        this.songs = songs;
    }

    public final String getArtistName() {
        // Fallback chain: the artist, then the subtitle, then an empty string, so the result is
        // never null.
        String artistOrSubtitle = getFirstSong().getArtist();
        if (artistOrSubtitle == null) {
            artistOrSubtitle = getFirstSong().getSubtitle();
            if (artistOrSubtitle == null) {
                artistOrSubtitle = "";
            }
        }
        return artistOrSubtitle;
    }

    public final String getAlbumName() {
        // The name is not null-checked here; AlbumFragment's click handler substitutes an empty
        // string.
        return getFirstSong().getAlbumName();
    }

    // First song of the album, or the empty placeholder song when the album has none.
    public final Song getFirstSong() {
        List<Song> songList = this.songs;
        Checks.checkParameterNotNull(songList, "<this>");
        // An empty list yields null here, and the next block replaces that null with the shared
        // placeholder song.
        Song song = songList.isEmpty() ? null : songList.get(0);

        if (song == null) {
            Objects.requireNonNull(Song.Companion);
            song = Song.emptySong;
        }

        return song;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Album)) {
            return false;
        } else {
            Album otherAlbum = (Album) other;
            if (this.albumId != otherAlbum.albumId) {
                return false;
            } else {
                // Songs are compared as whole lists only after the cheaper id check has passed.
                return Checks.areEqual(this.songs, otherAlbum.songs);
            }
        }
    }

    @Override
    public int hashCode() {
        long id = this.albumId;

        // Folds the long id into an int and weights it by 31. For example, id 5 adds 155 to the
        // list hash, and id -1 adds 0, because its high and low words are equal and cancel in the
        // XOR.
        return this.songs.hashCode() + (((int) (id ^ id >>> 32)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Album(id=");
        builder.append(this.albumId);
        builder.append(", songs=");
        builder.append(this.songs);
        builder.append(')');
        return builder.toString();
    }

    static {
        new Album.Companion(null);
        new Album(-1L, CollectionsKt.emptyList());
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}

/*
 * Sorts SongPlaylist rows by rowId, highest first, because it compares the second argument's rowId
 * with the first's.
 */
package app.util3;

import kotlin.comparisons.ComparisonsKt;
import data.room.SongPlaylist;

import java.util.Comparator;

public final class SongOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(
                ((SongPlaylist) obj2).rowId,
                ((SongPlaylist) obj).rowId);
    }
}

package app.util3;

import compare.ComparisonHelper;
import data.room.SongPlaylist;

import java.util.Comparator;

public final class SongOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so rows sort by descending rowId, largest first.
        return ComparisonHelper.compare(
                ((SongPlaylist) obj2).rowId,
                ((SongPlaylist) obj).rowId);
    }
}

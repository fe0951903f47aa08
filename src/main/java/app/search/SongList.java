/*
 * An ArrayList of DownloadItem whose contains, indexOf, lastIndexOf and remove answer false or -1
 * at once for any argument that is not a DownloadItem, null included, and otherwise defer to
 * ArrayList, which matches by DownloadItem.equals.
 */
package app.search;

import java.util.ArrayList;

public final class SongList extends ArrayList<DownloadItem> {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        return super.contains((DownloadItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof DownloadItem)) {
            return -1;
        }
        return super.indexOf((DownloadItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof DownloadItem)) {
            return -1;
        }
        return super.lastIndexOf((DownloadItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof DownloadItem)) {
            return false;
        }
        return super.remove((DownloadItem) obj);
    }
}

/*
 * Works out two folder paths once per process, the first time the class is used. The first is a
 * downloads folder under shared external storage whose name ends in a suffix kept in preferences.
 * The second is an image cache folder inside the app's external pictures directory.
 * buildDownloadFolder reads that suffix and creates and saves one if none is stored, so on first
 * run the static initializer also writes to preferences.
 */
package app.util;

import android.os.Build;
import android.os.Environment;

import app.loader.Checks;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import java.io.File;
import java.util.Objects;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class StoragePaths {
    public static final String DOWNLOAD_PATH;
    public static final String CACHE_PATH;
    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 23+, FLAG_UPDATE_CURRENT before
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;

    /**
     * Returns a path relative to external storage: DIRECTORY_DOWNLOADS, a separator, the fixed
     * folder name, then the stored suffix appended with no separator between them. For example,
     * with 1000 stored, the result is Download/ followed by the folder name and then 1000.
     */
    public static final String buildDownloadFolder() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.DIRECTORY_DOWNLOADS);
        sb.append((Object) File.separator);
        sb.append("FairyMusicPlayer");
        // requireNonNull throws NullPointerException if the preferences singleton is absent,
        // before any preference is read.
        Objects.requireNonNull(PlayerPreferences.Companion);
        Objects.requireNonNull(PlayerPreferences.INSTANCE);
        AppPreferences preferences = AppPreferences.getInstance();
        String str = preferences.getValue("key_folder_file", String.class);
        // A null, empty or whitespace-only stored value all count as missing.
        boolean hasFolder = str != null && !StringsKt.isBlank(str);
        if (!hasFolder) {
            // first run: pick a folder name and remember it
            str = String.valueOf(System.currentTimeMillis());
            preferences.put("key_folder_file", str);
        }
        sb.append(str);
        return sb.toString();
    }

    static {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Checks.checkNotNull(externalStorageDirectory);
        String absolutePath = externalStorageDirectory.getAbsolutePath();
        // buildDownloadFolder is called here, so the suffix is created during class
        // initialization, the first time any member of StoragePaths is touched.
        DOWNLOAD_PATH = absolutePath + File.separator + buildDownloadFolder();
        StringBuilder sb = new StringBuilder();
        // The application context must already be available when this class loads;
        // getExternalFilesDir may return null when shared storage is unavailable.
        File externalFilesDir = FairyApplication.Companion.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A null directory appends the text null, giving null/CacheImage instead of an absolute
        // path.
        sb.append(externalFilesDir == null ? null : externalFilesDir.getAbsolutePath());
        sb.append((Object) File.separator);
        sb.append("CacheImage");
        // Unlike DOWNLOAD_PATH, this folder is inside app-specific external storage.
        CACHE_PATH = sb.toString();
        CollectionsKt.listOf(new Song[]{
                new Song("", "Leave The Door Open", "", "Bruno Mars", "", "https://images.unsplash.com/photo-1598387846148-47e82ee120cc?ixid=MnwxMjA3fDB8MHxzZWFyY2h8M3x8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Levitating (feat. DaBaby)", "", "Dua Lipa", "", "https://images.unsplash.com/photo-1588066077857-70494c21533c?ixid=MnwxMjA3fDB8MHxzZWFyY2h8NXx8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Peaches", "", "Justin Bieber,", "", "https://images.unsplash.com/photo-1513829596324-4bb2800c5efb?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxzZWFyY2h8NHx8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Save Your Tears (Remix)", "", "The Weeknd,", "", "https://images.unsplash.com/photo-1500462918059-b1a0cb512f1d?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxzZWFyY2h8N3x8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Kiss Me More", "", "Doja Cat,", "", "https://images.unsplash.com/photo-1564180442288-886acde3523b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Nnx8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Astronaut In The Ocean", "", "Masked Wolf", "", "https://images.unsplash.com/photo-1571974599782-87624638275e?ixid=MnwxMjA3fDB8MHxzZWFyY2h8OXx8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "RAPSTAR", "", "Polo G", "", "https://images.unsplash.com/photo-1591266235749-f7f25ce0676a?ixid=MnwxMjA3fDB8MHxzZWFyY2h8OHx8bXVzaWMlMjBjb3ZlcnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "i n t e r l u d e", "", "J. Cole", "", "https://images.unsplash.com/photo-1615578731118-37d932b83555?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MTB8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "WITHOUT YOU (Miley Cyrus Remix)", "", "The Kid LAROI,", "", "https://images.unsplash.com/photo-1598387181032-a3103a2db5b3?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MTR8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "MONTERO (Call Me By Your Name)", "", "Lil Nas X", "", "https://images.unsplash.com/photo-1508186736123-44a5fcb36f9f?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MTJ8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Miss The Rage", "", "Trippie Redd", "", "https://images.unsplash.com/photo-1474959783111-a0f551bdad25?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MTV8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "my ex's best friend", "", "Machine Gun Kelly", "", "https://images.unsplash.com/photo-1536849249744-44e01e7a089d?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MjB8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Best Friend (feat. Doja Cat)", "", "Saweetie", "", "https://images.unsplash.com/photo-1598387846419-a2c870ad3ecd?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MjF8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Beautiful Mistakes", "", "Maroon 5", "", "https://images.unsplash.com/photo-1579191748614-4df6344b2ad7?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MjJ8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null),
                new Song("", "Faded", "", "Alan walker", "", "https://images.unsplash.com/photo-1471275287446-f463543ee84f?ixid=MnwxMjA3fDB8MHxzZWFyY2h8ODJ8fG11c2ljJTIwY292ZXJ8ZW58MHx8MHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=500&q=60", true, -1L, 0L, 0, 0L, 0L, 0L, false, 0L, null, 0L, 128768, null)});
    }
}

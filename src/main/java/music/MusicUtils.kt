/*
 * Reads audio entries from the device's external MediaStore and turns each row into a Song. Each
 * row's file path is looked up in the app database, and a cached artist or thumbnail is used there
 * in place of the MediaStore value. The two Cursor extensions read columns by name, turn SQL NULL
 * into "" or -1L, and rethrow any read error as IllegalStateException. getAllSongInDevice catches
 * those errors, so a failing column ends the scan with the songs collected so far.
 */
package music

import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.MediaStoreColumn

object MusicUtils {
    suspend fun getAllSongInDevice(
        cr: ContentResolver, appProvider:
        AppProvider, MAX_NUMBER: Int = Integer.MAX_VALUE,
        Selection: String? = null,
        sortOrder: String? = null,
        selectionArgs: Array<String>? = null
    ): List<Song> {
        var songs = ArrayList<Song>()

        try {
            // A caller's Selection replaces this default entirely, so it must add its own
            // music-only filter if it wants one.
            var selection = Selection ?: MediaStore.Audio.Media.IS_MUSIC + " != 0 "
            val projection = arrayOf(
                MediaStoreColumn.ID.value,
                MediaStoreColumn.ARTIST.value,
                MediaStoreColumn.TITLE.value,
                MediaStoreColumn.DATA.value,
                MediaStoreColumn.DISPLAY_NAME.value,
                MediaStoreColumn.DURATION.value,
                MediaStoreColumn.AUTHOR.value,
                MediaStoreColumn.ALBUM_ID.value,
                MediaStoreColumn.ALBUM_NAME.value,
                MediaStoreColumn.DATE_ADDED.value,
            )
            var count = 0
            val cursor = cr.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder
            )
            if (cursor == null) {
                // Query failed...
            } else {
                while (cursor.moveToNext()) {
                    // Post-increment caps the list at MAX_NUMBER rows. With 2, rows 0 and 1 are
                    // added and the third row breaks the loop, and with 0 nothing is added.
                    if (count++ < MAX_NUMBER) {
                        val path = cursor.getStringColumn(MediaStoreColumn.DATA.value)
                        // One DAO lookup per row, keyed by the DATA path read just above.
                        val cacheInfo = appProvider.getDao().findByPath(path)
                        // Arguments are positional. The first artist slot prefers the cached
                        // artist, and the second always takes the raw MediaStore artist.
                        songs.add(
                            Song(
                                cursor.getStringColumn(MediaStoreColumn.ID.value),
                                cursor.getStringColumn(
                                    MediaStoreColumn.TITLE.value
                                ),
                                cacheInfo?.artist ?: cursor.getStringColumn(
                                    MediaStoreColumn.ARTIST.value
                                ),
                                cursor.getStringColumn(
                                    MediaStoreColumn.ARTIST.value
                                ),
                                cursor.getStringColumn(
                                    MediaStoreColumn.DATA.value
                                ),
                                cacheInfo?.thumbnail ?: "",
                                false,
                                -1L,
                                cursor.getLongColumn(
                                    MediaStoreColumn.DURATION.value
                                ),
                                -1, 0L, 0L, 0L, false,
                                cursor.getLongColumn(
                                    MediaStoreColumn.ALBUM_ID.value
                                ),
                                cursor.getStringColumn(
                                    MediaStoreColumn.ALBUM_NAME.value
                                ),
                                -1L
                            )

                        )
                    } else break
                }
                // Reached after the loop ends normally or breaks at the cap.
                cursor.close()
            }
        } catch (e: Exception) {
            // Errors are swallowed; the songs read so far are returned
            e.message
            val element = Throwable().stackTrace[1]
        }
        return songs
    }
    /**
     * Returns "" for a NULL value, so callers never see null from this helper.
     */
    fun Cursor.getStringColumn(columnName: String): String {
        val value = try {
            val columnIndex = getColumnIndex(columnName)
            if (isNull(columnIndex)) null else getString(columnIndex)
        } catch (e: Throwable) {
            throw IllegalStateException("invalid column $columnName", e)
        }
        return value ?: ""
    }

    /**
     * A NULL value becomes -1L, so a row with no DURATION gives a duration of -1.
     */
    fun Cursor.getLongColumn(columnName: String): Long {
        return try {
            val columnIndex = getColumnIndex(columnName)
            val value = if (isNull(columnIndex)) null else getLong(columnIndex)
            value ?: -1L
        } catch (e: Throwable) {
            throw IllegalStateException("invalid column $columnName", e)
        }
    }
}

/*
 * Stores a SongList as a JSON string through Gson so Room can keep it in one column, and rebuilds
 * it when reading. A row that fails to parse yields an empty SongList instead of an exception.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import app.search.SongList;
import app.loader.Checks;

import java.io.Serializable;

public final class GsonDownloadInfoConverter implements Serializable {
    @TypeConverter
    public final String toJson(SongList songList) {
        return new Gson().toJson(songList);
    }

    @TypeConverter
    public final SongList fromJson(String json) {
        SongList result;

        try {
            // Gson returns null for a null input string, so null can still come back from a null
            // column.
            result = new Gson().fromJson(json, SongList.class);
        } catch (Exception e) {
            Checks.concat("ex ", e.getMessage());
            StackTraceElement stackTraceElement = (new Throwable()).getStackTrace()[1];

            // Any parse failure, such as malformed JSON, is replaced by an empty SongList so
            // reading the row never throws.
            result = new SongList();
        }

        return result;
    }
}

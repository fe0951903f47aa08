/*
 * Converts DownloadStatus values to their string value so Room can store them, and converts them
 * back when reading rows.
 */
package app.converters;

import androidx.room.TypeConverter;

import app.download.DownloadStatus;
import app.loader.Checks;

import java.io.Serializable;

public final class DownloadStateConverter implements Serializable {
    @TypeConverter
    public final String fromState(DownloadStatus state) {
        // A null status is stored as a null column value rather than failing.
        return state == null ? null : state.getValue();
    }

    // Unknown values fall back to PENDING.
    @TypeConverter
    public final DownloadStatus toState(String value) {
        // Values are matched one by one against each status's getValue(), and the first match
        // wins; any status not listed here, including one added to DownloadStatus later, reads
        // back as PENDING.
        return Checks.areEqual(value, DownloadStatus.FAIL.getValue())
                ? DownloadStatus.FAIL
                : Checks.areEqual(value, DownloadStatus.COMPLETED.getValue())
                ? DownloadStatus.COMPLETED
                : Checks.areEqual(value, DownloadStatus.DOWNLOADING.getValue())
                ? DownloadStatus.DOWNLOADING
                : Checks.areEqual(value, DownloadStatus.PENDING.getValue())
                ? DownloadStatus.PENDING
                : Checks.areEqual(value, DownloadStatus.PAUSE.getValue())
                ? DownloadStatus.PAUSE
                : Checks.areEqual(value, DownloadStatus.FAIL_EXPIRED.getValue())
                ? DownloadStatus.FAIL_EXPIRED
                : Checks.areEqual(value, DownloadStatus.FAIL_NETWORK.getValue())
                ? DownloadStatus.FAIL_NETWORK
                : DownloadStatus.PENDING;
    }
}

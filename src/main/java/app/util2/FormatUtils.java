/*
 * Static helpers for formatting sizes, dates, durations and file names, plus floor modulo, random
 * index choice, decimal rounding, and building a three-part chunk list from an audio header.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FormatUtils {

    public static List<byte[]> buildPacketChunks(@NonNull byte[] bytes) {
        /*
         * Bytes 10 and 11 hold a little-endian sample count at 48 kHz,
         * which is converted to nanoseconds below.
         */

        final int sampleRate = 48000;
        // Reads a 16-bit little-endian count, so bytes needs at least 12 elements. For example,
        // bytes[10]=0x80 and bytes[11]=0xBB give 48000 samples, and the long multiply below yields
        // 1_000_000_000 ns.
        long totalSamples = ((bytes[11] & 0xFF) << 8 | (bytes[10] & 0xFF));

        // Duration in nanoseconds
        long duration = totalSamples * 1_000_000_000 / sampleRate;

        // The chunk order is fixed: the input bytes, then the duration, then the constant 80 ms,
        // each long as 8 native-order bytes.
        List<byte[]> chunks = new ArrayList<>(3);
        chunks.add(bytes);
        chunks.add(toNativeBytes(duration));
        chunks.add(toNativeBytes(/* 80 ms */ 80_000_000L));

        return chunks;
    }

    public static byte[] toNativeBytes(long value) {
        return ByteBuffer.allocate(Long.BYTES).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static final String formatSize(long size) {

        // Example: 1_572_864 bytes gives kb 1536.0, mb 1.5 and gb rounded to 0.0, so the result is
        // 1.5MB.
        double kb = size / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;

        double roundMB = roundTo(roundTo(mb, 1), 1);
        double roundKB = roundTo(roundTo(kb, 1), 1);
        double roundGB = roundTo(roundTo(gb, 1), 1);

        // The test is strictly greater than 1, so exactly 1 GiB gives 1024.0MB.
        if (roundGB > 1) {
            return roundGB + "GB";
        }

        if (roundMB < 1) return roundKB + "KB";

        return roundMB + "MB";
    }

    public static final String formatSizeRatio(long downloaded, long fileSize) {
        // With fileSize 0 or less only the downloaded size is shown; for example, 512 bytes gives
        // 0.5KB.
        return fileSize > 0L ? formatSize(downloaded) + "/" + formatSize(fileSize) : formatSize(downloaded);
    }

    public static final String formatDate(Calendar cal, @NotNull String pattern) {

        // An invalid pattern throws IllegalArgumentException and a null cal throws
        // NullPointerException; both are caught and lead to an empty string.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            return dateFormat.format(cal.getTime());

        } catch (Exception e) {
            e.getMessage();
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        }
        return "";
    }

    public static final String sanitizeFileName(String fileName) {

        // Replaces each backslash, slash, colon, asterisk, question mark, quote, angle bracket,
        // pipe and dot with an underscore, so a.b/c becomes a_b_c.
        String regex = "[\\\\/:*?\"<>|.]";

        return new kotlin.text.Regex(regex).replace(fileName, "_");
    }

    public static final String formatDuration(long millis) {
        // Hours are not wrapped. 3_725_000 ms gives 1:02:05, and under an hour the hour is
        // omitted, so 65_000 gives 01:05.
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = millis / (1000 * 60 * 60);

        String time = "";

        time = hour > 0 ? (hour + ":") : "";

        time += pad2(minute) + ":" + pad2(second);

        return time;
    }

    public static final String pad2(long target) {

        return target >= 10 ? String.valueOf(target) : "0" + target;
    }

    public static final int floorMod(int a, int b) {
        // Java % keeps the dividend's sign, so -7 % 3 is -1, and adding b gives 2; b of zero
        // throws ArithmeticException.
        int result = a % b;
        return result < 0 ? result + b : result;
    }

    public static final long floorModLong(long a, long b) {
        long result = a % b;
        return result < 0L ? result + b : result;
    }

    // Picks a random index below length that differs from except
    public static final int nextValidIndex(int length, int except) {
        // With length 1 the result is 0 even if except is 0. Otherwise draws repeat until one
        // differs from except, and a length of 0 or less makes nextInt throw.
        if (length == 1) return 0;

        boolean valid = false;
        int index = -1;
        while (!(valid)) {

            index = kotlin.random.Random.Default.nextInt(length);

            if (index >= 0 && index != except) valid = true;
        }

        return index;
    }

    public static final double roundTo(double value, int decimalPlace) {
        // Going through the decimal string keeps 2.675 as 2.675 rather than its binary expansion,
        // so HALF_UP at scale 2 gives 2.68; NaN or infinity throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value + "");
        bigDecimal = bigDecimal.setScale(decimalPlace, RoundingMode.HALF_UP);

        return bigDecimal.doubleValue();
    }

    public static final long minutesToMillis(long minutes) {
        // Computed in long, so 5 minutes gives 300_000.
        return minutes * 60 * 1000;
    }
}

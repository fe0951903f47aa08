/*
 * Milliseconds between now and a given timestamp, as an absolute value.
 */
package ads;

public final class TimeUtils {
    public static long elapsedSince(long j) {
        return Math.abs(System.currentTimeMillis() - j);
    }
}

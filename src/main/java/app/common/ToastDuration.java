/*
 * Pairs each toast length with the int Toast.makeText takes: LONG 1, SHORT 0.
 */
package app.common;

public enum ToastDuration {
    LONG(1),
    SHORT(0);

    private final int duration;

    ToastDuration(int i) {
        this.duration = i;
    }

    public final int getDuration() {
        return this.duration;
    }
}

/*
 * Enumerates the download states, each paired with a lowercase text value that setValue can
 * replace at runtime.
 */
package app.download;

public enum DownloadStatus {
    DOWNLOADING("downloading"),
    PENDING("pending"),
    PAUSE("pause"),
    FAIL_EXPIRED("fail_expired"),
    FAIL_NETWORK("fail_network"),
    FAIL("fail"),
    COMPLETED("completed");

    private String value;

    DownloadStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * The value is shared by every user of the constant, so a change here is seen everywhere.
     */
    public final void setValue(String value) {
        this.value = value;
    }
}

/*
 * Event holding a single download-task id, fixed at construction.
 */
package events;

/**
 * Posted once the media scanner has indexed a finished download; id is the download task's id.
 */
public final class DownloadDataEvent {
    public final int id;

    public DownloadDataEvent(int id) {
        this.id = id;
    }
}

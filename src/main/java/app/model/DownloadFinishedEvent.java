/*
 * Carries one offline cache record as a message; the constructor checks the argument, labelled
 * song, before storing it in album.
 */
package app.model;

import app.loader.Checks;
import data.room.CacheInfoOffline;

public final class DownloadFinishedEvent {
    public CacheInfoOffline album;

    public DownloadFinishedEvent(CacheInfoOffline song) {
        Checks.checkParameter(song, "song");
        this.album = song;
    }

}

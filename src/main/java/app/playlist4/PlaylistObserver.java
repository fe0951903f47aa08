/*
 * LiveData observer for the playlist detail screen whose behaviour is picked by mode. Mode 0
 * receives a Resource holding PlaylistSongs and loads the songs and playlist title into the
 * screen. Every other mode receives a Resource holding a removed Song, drops it from the adapter's
 * list with matching change notifications, and shows a success toast.
 */
package app.playlist4;

import androidx.lifecycle.Observer;

import app.binding.RecyclerPanelBinding;
import app.common.ToastDuration;
import app.common.Toasts;
import app.loader.Checks;
import app.media2.Song;
import app.playlist2.PlaylistSongs;
import app.model.Resource;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.FairyDetailPlaylistAct;

import java.util.List;
import java.util.Objects;

public final class PlaylistObserver implements Observer {
    public final FairyDetailPlaylistAct activity;
    /**
     * Selects the branch in onChanged: 0 for playlist contents, any other value for song removal.
     */
    public final int mode;

    public PlaylistObserver(FairyDetailPlaylistAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                FairyDetailPlaylistAct this$0 = activity;
                Resource resource = (Resource) obj;
                Checks.checkParameter(this$0, "this$0");
                PlaylistSongs playlistSongs = (PlaylistSongs) resource.data;
                // A Resource with null data leaves the list and title as they were.
                if (playlistSongs != null) {
                    this$0.getAdapter().setSongs(playlistSongs.songs);
                    ((RecyclerPanelBinding) this$0.getBinding()).tvThird.setText(playlistSongs.playlist.title);
                    return;
                }
                return;
            }
            default:
                FairyDetailPlaylistAct this$0 = this.activity;
                Resource resource = (Resource) obj;
                Checks.checkParameter(this$0, "this$0");
                Song song = (Song) resource.data;
                if (song != null) {
                    SongAdapter adapter = this$0.getAdapter();
                    Objects.requireNonNull(adapter);
                    List<Song> list = adapter.items;
                    int size = -1;
                    // Remove the last occurrence of the song from the adapter's list
                    if (!list.isEmpty()) {
                        int lastIndex = list.size() - 1;
                        if (lastIndex >= 0) {
                            // Scans from the end. For [A,B,C] and song A it tests indices 2, 1,
                            // then 0, removes index 0 and records 0; if nothing matches, the
                            // recorded index stays -1.
                            while (true) {
                                int i = lastIndex - 1;
                                if (Checks.areEqual(list.get(lastIndex), song)) {
                                    list.remove(lastIndex);
                                    size = lastIndex;
                                    break;
                                } else if (i < 0) {
                                    break;
                                } else {
                                    lastIndex = i;
                                }
                            }
                        }
                    }
                    // Only a real removal notifies. Removing index 0 from three items leaves two,
                    // so rows 0 and 1 are refreshed and their bound positions updated.
                    if (size >= 0) {
                        adapter.notifyItemRemoved(size);
                        adapter.notifyItemRangeChanged(size, adapter.getItemCount() - size);
                    }
                }
                // The toast runs whenever this branch runs, even when data was null or no matching
                // song was found.
                Toasts.Companion.showText(this$0, this$0.getString(R.string.fairy_remove_from_playlist_success), ToastDuration.SHORT);
                return;
        }
    }
}

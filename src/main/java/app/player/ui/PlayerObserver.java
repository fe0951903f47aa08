/*
 * LiveData observer whose kind, fixed at construction, decides how a resource change is handled.
 * Kind 0 shows a song-added toast whatever the value, and kind 1 shows a success toast when the
 * resource carries data. Every other kind treats the value as a song result. A successful result
 * goes to onSongLoaded. An error caused by a recoverable security exception launches the system
 * consent prompt and records callbacks for its result.
 */
package app.player.ui;

import android.app.RecoverableSecurityException;
import android.content.IntentSender;
import android.os.Build;

import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.R;

import app.common.ToastDuration;
import app.common.Toasts;

import kotlin.Triple;

import app.loader.Checks;

import app.media2.Song;

import app.model.Resource;
import app.model.ResourceStatus;


public final class PlayerObserver implements Observer<Resource<?>>  {
    public final PlayerFragment owner;
    public final int kind;

    public PlayerObserver(PlayerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Resource<?> resource) {
        try {
            // Kinds 0, 1 and 2 come from PlayerFragment.observeViewModels; any kind other than 0
            // or 1 takes the song branch.
            switch (kind) {
                case 0:
                    Checks.checkNotNullParameter(owner, "this$0");
                    Toasts.Companion.showResource(owner.getContext(), R.string.fairy_one_song_added_to_queue, ToastDuration.SHORT);
                    break;
                case 1:
                    Checks.checkNotNullParameter(owner, "this$0");
                    if (resource.data != null) {
                        Toasts.Companion.showText(owner.getContext(), owner.getString(R.string.fairy_add_to_playlist_success), ToastDuration.SHORT);
                    }
                    break;
                default:
                    PlayerFragment playerFragment = owner;
                    // Unchecked cast: a payload that is not a Song fails only when data is read
                    // below, as ClassCastException.
                    Resource<Song> res = (Resource<Song>) resource;
                    Checks.checkNotNullParameter(playerFragment, "this$0");

                    // Statuses other than SUCCESS and ERROR do nothing, and a success with null
                    // data is ignored as well.
                    if (res.status == ResourceStatus.SUCCESS) {
                        Song songData = res.data;
                        if (songData != null) {
                            playerFragment.onSongLoaded(songData);
                        }
                    } else if (res.status == ResourceStatus.ERROR) {
                        Throwable error = res.error;
                        // Only a RecoverableSecurityException on SDK 26 or newer is handled; other
                        // errors are dropped without feedback.
                        if (error instanceof RecoverableSecurityException &&
                                Build.VERSION.SDK_INT >= 26) {
                            RecoverableSecurityException ex = (RecoverableSecurityException) error;
                            IntentSender intentSender = ex.getUserAction().getActionIntent().getIntentSender();
                            Checks.checkNotNullExpressionValue(intentSender, "ex.userAction.actionIntent.intentSender");

                            ResultAddToQueueAction confirmCallback = new ResultAddToQueueAction(res, playerFragment);
                            SongSelectedAction selectAfterDelete = new SongSelectedAction(res, playerFragment);
                            // Request code 10 must match the code stored in the pending entry
                            // below, since both identify this consent request.
                            playerFragment.startIntentSenderForResult(
                                    intentSender,
                                    10,
                                    null,
                                    0, 0, 0, null);

                            // The entry holds the request code, the confirm callback that acts on
                            // the song, and the select callback that calls onSongSelected.
                            playerFragment.getPendingRequests().add(
                                    new Triple<>(
                                            10,
                                            confirmCallback,
                                            selectAfterDelete));
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes the checked IntentSender exception through without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

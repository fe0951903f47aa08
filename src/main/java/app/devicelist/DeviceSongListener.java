/*
 * Implements the song options callbacks for the device screen by forwarding each choice to the
 * owning activity or its device view model. A download is wrapped in activity.runAction, and the
 * actual request runs only when that callback fires. Share hands the song's source to
 * shareAudioFile. Add to playlist opens an AddToPlaylistDialog whose create-playlist row leads to
 * a CreatePlaylistDialog, and the name typed there goes to createNewPlaylist together with the
 * same song.
 */
package app.devicelist;

import androidx.annotation.NonNull;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;

import app.common.ContextExtensionsKt;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import songoptions.SongOptionsDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges the song options sheet to the device screen. Remove-from-playlist, equalizer, delete
 * and timer only check their arguments and do nothing else.
 */
public final class DeviceSongListener implements SongOptionsDialog.Listener {
  /**
   * Supplies the device view model, the fragment manager and the context that the actions below
   * use.
   */
  public final FairyDeviceAct activity;

  /**
   * The options sheet that triggered these callbacks; only onAddToPlaylist closes it.
   */
  public final SongOptionsDialog controller;

  public DeviceSongListener(@NonNull FairyDeviceAct activity,
                            @NonNull SongOptionsDialog controller) {
    super();
    this.activity = activity;
    this.controller = controller;
  }

  @Override
  public void onRemoveFromPlaylist(@NonNull final Song song) {
    Intrinsics.checkNotNullParameter(song, "song");
  }

  @Override
  public void onDownload(@NonNull final Song song) {
    // The download request runs only through runAction, so the storage permission is granted
    // before every download.
    activity.runAction(new Function0() {
      // Runs when runAction calls it back, using the song captured from onDownload.
      public Object invoke() {
        activity.requestDownload(song);
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void onEqualizer() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void onAddToPlayingList(@NonNull final Song song) {
    activity.getDeviceViewModel().addSongToQueue(song);
  }

  @Override
  public void onShare(@NonNull final Song song) {
    // Only the song's source is passed, not the Song object itself.
    ContextExtensionsKt.shareAudioFile(activity, song.getSource());
  }

  @Override
  public void onAddNextPlay(@NonNull final Song song) {
    activity.getDeviceViewModel().addSongToPlayNext(song);

    // Captures the caller frame; the result is not used
    song.toString();
    StackTraceElement element = new Throwable().getStackTrace()[1];
  }

  @Override
  public void onDelete(@NonNull final Song song) {
    Intrinsics.checkNotNullParameter(song, "song");
  }

  @Override
  public void onTimer() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void onAddToPlaylist(@NonNull final Song song) {
    // Captures the caller frame; the result is not used
    song.toString();
    StackTraceElement element = new Throwable().getStackTrace()[1];

    final AddToPlaylistDialog addDialog = AddToPlaylistDialog.Companion.newInstance(song);
    final FairyDeviceAct owner = activity;
    // Set before show(), but the dialog reads it at tap time, so any assignment made before the
    // create row is tapped takes effect.
    addDialog.onCancel = new Function0() {
      public Object invoke() {
        // The chooser is closed first so the name dialog is not shown on top of it; the state-loss
        // variant also works after the activity has saved its state.
        addDialog.dismissAllowingStateLoss();
        CreatePlaylistDialog createDialog = new CreatePlaylistDialog(owner);
        createDialog.playlistListener = new Function1() {
          public Object invoke(Object o) {
            String playlistName = (String) o;
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            // The song from the outer call is passed along with the name, so one call carries both
            // the new playlist and the song for it.
            owner.getDeviceViewModel().createNewPlaylist(song, playlistName);
            return Unit.INSTANCE;
          }
        };
        createDialog.showCentered();
        return Unit.INSTANCE;
      }
    };
    addDialog.show(activity.getSupportFragmentManager(), "ChoosePlaylist");
    // Closes the options sheet right after the chooser's show is requested, so only the chooser
    // stays open.
    controller.dismissAllowingStateLoss();
  }
}

/*
 * Carries out the song options dialog's choices for one song on the now-playing screen, mostly by
 * forwarding to the activity's view model or opening another screen or dialog. Download goes
 * through the activity's runAfterAd step, and the equalizer goes through the system audio-effect
 * panel. Add-to-playlist goes through an AddToPlaylistDialog that replaces the options dialog, and
 * the options dialog passed in is held only so it can be closed after that hand-off.
 */
package app.nowplaying;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import app.common.ContextExtensionsKt;
import app.common.ToastDuration;
import app.common.Toasts;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.repository.ActivityLauncher;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import songoptions.SongOptionsDialog;

/**
 * Handles the song options dialog on the now-playing screen, where remove-from-playlist and delete do nothing
 * and several entries map to other actions.
 */
public final class SongMenuListener implements SongOptionsDialog.Listener {

    public final FairyNowPlayingAct activity;
    /**
     * This dialog is closed in onAddToPlaylist once the playlist dialog is shown; no other method
     * uses it.
     */
    public final SongOptionsDialog dialog;


    public SongMenuListener(FairyNowPlayingAct activity, SongOptionsDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRemoveFromPlaylist(Song song) {
        // no action on this screen
    }

    @Override
    public void onDownload(Song mediaItem) {
        // The download itself is requested only when runAfterAd invokes the OpenSongDetailsAction.
        activity.runAfterAd(new OpenSongDetailsAction(activity, mediaItem));
    }

    @Override
    public void onEqualizer() {
        final ActivityLauncher launcher = activity;
        // With no session id stored, -1 is used, which shows the no-audio-id toast instead of
        // launching the equalizer.
        final Integer storedSessionId = FairyMusicService.Companion.getAudioSessionId();
        int sessionId = storedSessionId != null ? storedSessionId : -1;
        if(sessionId == -1) {
            Toasts.Companion.showResource(launcher.getContext(), R.string.fairy_no_audio_id, ToastDuration.LONG);
        }
        else {
            try {
                // The system audio-effect panel opens for the current session with music as the
                // content type; for example, session 17 is sent as EXTRA_AUDIO_SESSION 17.
                Intent effects = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                effects
                        .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId)
                        .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
                ActivityLauncher.DefaultImpls.startActivityForResult$default(launcher, effects, 0, null, null, 12, null);
            } catch (ActivityNotFoundException e) {
                Toasts.Companion.showResource(launcher.getContext(), R.string.fairy_no_equalizer, ToastDuration.LONG);
            }
        }
    }

    @Override
    public void onAddToPlayingList(Song mediaItem) {
        // Appends the song to the play queue, the same call NowPlayingListener makes when a song's
        // option is tapped.
        activity.getViewModel().addSongToQueue(mediaItem);
    }

    @Override
    public void onShare(Song mediaItem) {
        String file = mediaItem.getSource();
        // The song's source string is passed unchanged as the file to share.
        ContextExtensionsKt.shareAudioFile(activity, file);
    }

    @Override
    public void onAddNextPlay(Song mediaItem) {
        // Queues the song to play after the current one through the view model.
        activity.getViewModel().addSongToPlayNext(mediaItem);
        mediaItem.toString();
        StackTraceElement caller = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onDelete(Song song) {
        // no action on this screen
    }

    @Override
    public void onTimer() {
        // The sleep timer option opens the alarm dialog on this screen.
        FairyNowPlayingAct.showAlarmDialog(activity);
    }

    @Override
    public void onAddToPlaylist(Song mediaItem) {
        mediaItem.toString();
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        // newInstance builds the dialog for this single song; its onCancel opens the
        // create-playlist flow for the same song.
        final AddToPlaylistDialog addToPlaylistDialog = AddToPlaylistDialog.Companion.newInstance(mediaItem);
        addToPlaylistDialog.onCancel = new ChoosePlaylistForSongAction(addToPlaylistDialog, activity, mediaItem);
        addToPlaylistDialog.show(activity.getSupportFragmentManager(), "ChoosePlaylist");
        // The options dialog is closed only after the new dialog is shown; allowing state loss
        // keeps an already saved activity state from making this throw.
        dialog.dismissAllowingStateLoss();
    }
}

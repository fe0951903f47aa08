/*
 * Reacts to events from the now-playing list view and forwards each one to the activity's view
 * model, a dialog, the event bus or the music service's transport controls. Queue edits such as
 * removing, deleting and moving songs are started as coroutines through launchIO rather than run
 * inside the callback. Dialogs are shown through the activity's fragment manager and get this
 * package's small action classes as callbacks, all bound to the same activity.
 */
package app.nowplaying;

import android.view.View;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.ListNowPlayingView;

import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.dialog.NowPlayingOptionDialogFragment;
import events.QueueChangedEvent;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class NowPlayingListener implements ListNowPlayingView.OptionMenuClickListener {

    public final FairyNowPlayingAct activity;

    public NowPlayingListener(FairyNowPlayingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSongPlayed(Song media) {
        // Removes the played song from the queue via RemoveSongCoroutine and confirms with a
        // toast.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new RemoveSongCoroutine(activity.getViewModel(), media).invoke(continuation));
        activity.showToast(R.string.fairy_removed);
    }

    @Override
    public void onMoreClick() {
        final NowPlayingOptionDialogFragment dialog = new NowPlayingOptionDialogFragment();
        // Multi-select switches the list into multi mode; remove-all uses the shared
        // PostUpdateEventAction instance, which only posts a QueueChangedEvent.
        dialog.onMultiSelect = new HidePanelAction(activity);
        dialog.onRemoveAll = PostUpdateEventAction.INSTANCE;
        dialog.show(activity.getSupportFragmentManager(), "NowPlayingOption");
    }

    @Override
    public void onAlarmClick() {
        FairyNowPlayingAct.showAlarmDialog(activity);
    }

    @Override
    public void onAddToPlaylist(ArrayList<Song> selectedItems) {
        final AddToPlaylistDialog dialog = new AddToPlaylistDialog();
        final Bundle arguments = new Bundle();
        // The songs travel as a parcelable list in the fragment arguments, so Song must be
        // Parcelable.
        arguments.putParcelableArrayList("arg_media_infos", selectedItems);
        dialog.setArguments(arguments);
        // onCancel opens a create-playlist dialog for the same selected songs, and onAdded returns
        // the list to single mode.
        dialog.onCancel = new AddToPlaylistAction(dialog, activity, selectedItems);
        dialog.onAdded = new ReloadQueueAction(activity);
        dialog.show(activity.getSupportFragmentManager(), "ChoosePlaylist");
    }

    @Override
    public void onSongSelected(Song media) {
        final BaseViewModel viewModel = activity.getViewModel();
        final MediaControllerCompat.TransportControls controls = viewModel.getMMusicServiceConnection().getTransportControls();
        // If the service connection yields no transport controls, the tap does nothing.
        if (controls != null) {
            // The queue id is sent as a string media id, e.g. id 42 becomes "42".
            controls.playFromMediaId(String.valueOf(media.getNowPlayingId()), null);
        }
    }

    @Override
    public void onSongOptionClick(Song media) {
        activity.getViewModel().addSongToQueue(media);
    }

    @Override
    public void onSelectionModeChanged(DisplayMode mode) {
        // The player view shows only in SINGLE mode; any other mode hides it with GONE, so it
        // takes no layout space.
        ViewExtensionKt.setVisibility(activity.getBinding().playerView, mode == DisplayMode.SINGLE, View.GONE);
    }

    @Override
    public void onSongClick(Song media) {
        activity.getViewModel().prepareNextPlay(media);
    }

    @Override
    public void onEmptyList() {
        // An empty list is reported as a queue change, the same event that remove-all posts.
        EventBus.getDefault().post(new QueueChangedEvent());
    }

    @Override
    public void onSongsDeleted(List<Song> safeItems) {
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new RemoveItemsCoroutine(safeItems, activity.getViewModel()).invoke(continuation));
    }

    @Override
    public void onSongsMoved(int from, int to, ArrayList<Song> selectedItems) {
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new SwapPositionCoroutine(activity.getViewModel(), selectedItems, from, to).invoke(continuation));
    }

    @Override
    public void onSongsDownload(List<Song> songs) {
        // the filtered list only decides whether anything can be downloaded; all songs are passed on
        final List<Song> downloadable = new ArrayList<>();
        for (Song item : songs) {
            // A song counts when its source is blank or starts with http, so a local file path
            // does not count; for example, a list of only local files shows the offline toast and
            // stops.
            if (StringsKt.isBlank(item.getSource()) || StringsKt.startsWith(item.getSource(), "https://", false) || StringsKt.startsWith(item.getSource(), "http", false)) {
                downloadable.add(item);
            }
        }
        if(downloadable.isEmpty()) {
            activity.showToast(R.string.fairy_cannot_download_file_offline);
            return;
        }
        activity.runAfterAd(new DownloadSongsAction(activity, songs));
    }

    @Override
    public void onBackPressed() {
        // The back callback cycles the repeat mode rather than closing the panel; onClose is what
        // hides the playlist.
        activity.getViewModel().cycleRepeatMode(true);
    }

    @Override
    public void onClose() {
        activity.setPlaylistVisible(false);
    }
}

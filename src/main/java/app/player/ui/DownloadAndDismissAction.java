/*
 * Zero-argument action that closes a progress dialog and queues the captured song for download
 * through the download service. It then shows the rate dialog with no-op handlers and a
 * start-download toast.
 */
package app.player.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;

import app.common.ContextExtensionsKt;
import app.common.ToastDuration;
import app.common.Toasts;

import kotlin.Unit;

import app.dialog.ProgressDialog;

import app.download.DownloadTask;

import kotlin.jvm.functions.Function0;

import app.loader.Checks;

import mapper.NowPlayingMapper;

import app.media2.Song;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;


public final class DownloadAndDismissAction extends Lambda implements Function0 {
    public final ProgressDialog dialog;
    public final PlayerFragment<ViewBinding> fragment;
    public final Song song;

    public DownloadAndDismissAction(ProgressDialog progressDialog, PlayerFragment<ViewBinding> playerFragment, Song song) {
        super(0);
        this.dialog = progressDialog;
        this.fragment = playerFragment;
        this.song = song;
    }

    @Override
    public Unit invoke() {
        // Dismissal comes first, so the progress dialog is closed even if a later step throws, for
        // example requireActivity on a detached fragment.
        this.dialog.dismiss();
        FragmentActivity activity = this.fragment.requireActivity();
        // The song is mapped to a DownloadTask and wrapped in a one-element list, because the
        // media-info extra carries a list of tasks.
        ArrayList mediaInfos = CollectionsKt.arrayListOf(new DownloadTask[]{NowPlayingMapper.toDownloadTask(song)});
        Checks.checkNotNullParameter(mediaInfos, "mediaInfos");
        if (activity != null) {
            Intent serviceIntent = new Intent(activity, DownloadService.class);
            serviceIntent.putExtra("extra_action", 1);
            serviceIntent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
            activity.startService(serviceIntent);
        }
        FragmentActivity activity2 = this.fragment.requireActivity();
        Checks.checkNotNullExpressionValue(activity2, "requireActivity()");
        // Both rate-dialog handlers only return Unit, so the dialog's outcome changes nothing
        // here.
        ContextExtensionsKt.showRateDialog(activity2, false, rated -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // getContext can be null if the fragment has detached by this point; the toast helper
        // receives it unchanged.
        Toasts.Companion.showResource(this.fragment.getContext(), R.string.fairy_toast_start_download, ToastDuration.SHORT);
        return Unit.INSTANCE;
    }
}

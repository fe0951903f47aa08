/*
 * Reward handler that starts the download service for one song and then shows a start-download
 * toast. DownloadAndDismissAction repeats these steps with extra dialog handling.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;

import app.common.ToastDuration;
import app.common.Toasts;

import kotlin.Unit;

import app.download.DownloadTask;

import kotlin.jvm.functions.Function0;

import app.loader.Checks;

import mapper.NowPlayingMapper;

import app.media2.Song;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;


public final class StartDownloadAction extends Lambda implements Function0 {
    public final PlayerFragment<ViewBinding> fragment;
    public final Song song;

    public StartDownloadAction(PlayerFragment<ViewBinding> fragment, Song song) {
        super(0);
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        Context context = activity;
        // The song becomes a single DownloadTask in a one-element list, the form the media-info
        // extra carries.
        ArrayList mediaInfos = CollectionsKt.arrayListOf(new DownloadTask[]{NowPlayingMapper.toDownloadTask(song)});
        Checks.checkNotNullParameter(mediaInfos, "mediaInfos");
        if (context != null) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("extra_action", 1);
            // The list is written as a parcelable array-list extra, so its DownloadTask elements
            // go through Parcelable.
            intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
            context.startService(intent);
        }
        // getContext can be null if the fragment detached after requireActivity; the toast helper
        // receives it unchanged.
        Toasts.Companion.showResource(fragment.getContext(), R.string.fairy_toast_start_download, ToastDuration.SHORT);
        return Unit.INSTANCE;
    }
}

/*
 * Starts a batch download for a list of songs. It adds one to the stored download count, maps each
 * Song to a DownloadTask, and sends the tasks to DownloadService in an Intent under
 * extra_media_info. It then shows a start toast and runs the optional onStarted callback.
 * RequestBatchDownloadAction hands this action to the host's showRewardedAd.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import app.loader.Checks;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import mapper.NowPlayingMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartBatchDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    final List<Song> $mediaItems;
    final Function0<Unit> $onStarted;
    final BaseAdActivity<?> this$0;

    public StartBatchDownloadAction(BaseAdActivity<?> baseAdActivity, List<Song> list, Function0<Unit> onStarted) {
        super(0);
        this.this$0 = baseAdActivity;
        this.$mediaItems = list;
        this.$onStarted = onStarted;
    }

    @Override
    public Unit invoke() {
        startDownload();
        return Unit.INSTANCE;
    }

    public final void startDownload() {
        // The count rises by one per batch, not per song: a list of 5 songs adds 1.
        PlayerPreferences.instance.addDownloadCount(1);
        Context context = this.this$0;
        List<Song> list = this.$mediaItems;
        // Sizes the list to the collection's size, with 10 as the fallback for iterables of
        // unknown size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Song song : list) {
            arrayList.add(NowPlayingMapper.toDownloadTask(song));
        }
        // The tasks are copied into a new ArrayList, the type putParcelableArrayListExtra takes.
        ArrayList mediaInfos = new ArrayList(arrayList);
        Checks.checkNotNullParameter(mediaInfos, "mediaInfos");
        // A null context skips starting the service.
        if (context != null) {
            Intent intent = new Intent(context, DownloadService.class);
            // DownloadService reads the action and the task list from these two extra keys.
            intent.putExtra("extra_action", 1);
            intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
            context.startService(intent);
        }
        this.this$0.showToast(R.string.fairy_toast_start_download);
        // The callback runs only after the service request and the toast.
        Function0<Unit> callback = this.$onStarted;
        if (callback != null) {
            callback.invoke();
        }
    }
}

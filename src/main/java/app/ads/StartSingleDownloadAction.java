/*
 * Starts the download of a single song. It adds one to the stored download count, wraps the song's
 * DownloadTask in a one-element ArrayList, and sends it to DownloadService under the same extra
 * keys the batch actions use. It then shows the start toast. Unlike the batch actions, it has no
 * completion callback.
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

import app.download.DownloadTask;
import mapper.NowPlayingMapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartSingleDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    final Song $mediaItem;
    final BaseAdActivity<?> this$0;

    public StartSingleDownloadAction(BaseAdActivity<?> baseAdActivity, Song song) {
        super(0);
        this.this$0 = baseAdActivity;
        this.$mediaItem = song;
    }

    @Override
    public Unit invoke() {
        startDownload();
        return Unit.INSTANCE;
    }

    public final void startDownload() {
        // Adds one per song here, the same increment a whole batch gets.
        PlayerPreferences.instance.addDownloadCount(1);
        Context context = this.this$0;
        // arrayListOf yields the ArrayList that putParcelableArrayListExtra takes, holding exactly
        // one task.
        ArrayList mediaInfos = CollectionsKt.arrayListOf(new DownloadTask[]{NowPlayingMapper.toDownloadTask(this.$mediaItem)});
        Checks.checkNotNullParameter(mediaInfos, "mediaInfos");
        // A null context skips starting the service.
        if (context != null) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("extra_action", 1);
            intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
            context.startService(intent);
        }
        this.this$0.showToast(R.string.fairy_toast_start_download);
    }
}

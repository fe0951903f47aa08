/*
 * Downloads a song without a reward: the failure branch of requestDownload's rewarded-ad check. It
 * dismisses the progress dialog, bumps the download counter and starts DownloadService with a
 * single task. It then shows a start toast and offers the rate dialog.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import java.util.ArrayList;

import app.common.ContextExtensionsKt;
import app.dialog.ProgressDialog;
import app.download.DownloadTask;
import mapper.NowPlayingMapper;
import app.media2.Song;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProgressDialog dialog;
    public final BaseAdActivity host;
    public final Song song;

    public DownloadAction(ProgressDialog dialogProgress, BaseAdActivity host, Song song) {
        super(0);
        this.dialog = dialogProgress;
        this.host = host;
        this.song = song;
    }

    @Override
    public Unit invoke() {
        // An IllegalArgumentException from any step is caught, so later steps are skipped, and the
        // action still returns Unit.
        try {
            this.dialog.dismiss();
            // The counter is incremented before the service starts, so it counts attempts even if
            // starting the service throws.
            PlayerPreferences.instance.addDownloadCount(1);
            Context context = this.host;
            // The song is mapped to one DownloadTask and wrapped in an ArrayList so it can travel
            // as a parcelable list extra.
            ArrayList mediaInfos = CollectionsKt.arrayListOf(new DownloadTask[]{NowPlayingMapper.toDownloadTask(this.song)});
            if (context != null) {
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra("extra_action", 1);
                intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
                context.startService(intent);
            }
            this.host.showToast(R.string.fairy_toast_start_download);
            // Both callbacks of the rate dialog are no-ops, so nothing follows the user's choice.
            ContextExtensionsKt.showRateDialog(this.host, false, loaded -> Unit.INSTANCE, () -> Unit.INSTANCE);
        } catch (IllegalArgumentException ex) {
            ex.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
        return Unit.INSTANCE;
    }
}

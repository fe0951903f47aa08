/*
 * Batch download path that first dismisses a progress dialog. It then does the same work as
 * StartBatchDownloadAction: it bumps the count, maps each Song to a DownloadTask, starts
 * DownloadService, shows the toast and runs the onConfirmed callback. Finally it asks for the rate
 * dialog. Everything sits in one try block, so an IllegalArgumentException at any step, dismissal
 * included, skips the later steps and is swallowed.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import app.dialog.ProgressDialog;
import app.loader.Checks;
import app.media2.Song;
import app.common.ContextExtensionsKt;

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

public final class StartBatchDownloadAfterDismissAction extends Lambda<Unit> implements Function0<Unit> {
    final ProgressDialog $dialog;
    final List<Song> $mediaItems;
    final Function0<Unit> $onConfirmed;
    final BaseAdActivity<?> this$0;

    public StartBatchDownloadAfterDismissAction(ProgressDialog progressDialog, BaseAdActivity<?> baseAdActivity, List<Song> list, Function0<Unit> onConfirmed) {
        super(0);
        this.$dialog = progressDialog;
        this.this$0 = baseAdActivity;
        this.$mediaItems = list;
        this.$onConfirmed = onConfirmed;
    }

    @Override
    public Unit invoke() {
        startDownload();
        return Unit.INSTANCE;
    }

    public final void startDownload() {
        try {
            // Dismissal comes first; if it throws, nothing is counted or downloaded.
            this.$dialog.dismiss();
            // One increment per batch: 3 songs still add 1.
            PlayerPreferences.instance.addDownloadCount(1);
            Context context = this.this$0;
            List<Song> list = this.$mediaItems;
            // Presized to the list's size, or to 10 when the size is unknown; 3 songs produce 3
            // tasks in order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Song song : list) {
                arrayList.add(NowPlayingMapper.toDownloadTask(song));
            }
            // Copied into a new ArrayList for putParcelableArrayListExtra.
            ArrayList mediaInfos = new ArrayList(arrayList);
            Checks.checkNotNullParameter(mediaInfos, "mediaInfos");
            // A null context skips only the service start.
            if (context != null) {
                Intent intent = new Intent(context, DownloadService.class);
                // Uses the same extra keys as the other download actions, so DownloadService sees
                // them in the same form.
                intent.putExtra("extra_action", 1);
                intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
                context.startService(intent);
            }
            this.this$0.showToast(R.string.fairy_toast_start_download);
            // The optional callback runs after the toast and before the rate dialog.
            Function0<Unit> callback = this.$onConfirmed;
            if (callback != null) {
                callback.invoke();
            }
            // Both lambdas return Unit and do nothing, so whatever the rate dialog reports is
            // ignored.
            ContextExtensionsKt.showRateDialog(this.this$0, false, loaded -> Unit.INSTANCE, () -> Unit.INSTANCE);
        } catch (IllegalArgumentException e) {
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }
}

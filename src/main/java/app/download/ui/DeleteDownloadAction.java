package app.download.ui;

import android.content.Context;
import android.content.Intent;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;

import app.loader.Checks;
import app.songlist.OverflowUtilsKt;
import app.util.collections.LambdaBase;

import functions.NullaryFunction;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Dialog callback created by onRemove. It sends action 4 with the one item to DownloadService.
 */
public final class DeleteDownloadAction extends LambdaBase implements NullaryFunction {
    public final SongListFragment fragment;
    public final app.download.model.DownloadItem data;

    @Override
    public Object invoke() {
        // The context is read when the callback runs, not when it is built. If the fragment has
        // detached by then, nothing is sent.
        Context context = fragment.getContext();
        ArrayList downloadInfos2 = OverflowUtilsKt.arrayListOf(data);
        Checks.checkParameter(downloadInfos2, "downloadInfos");
        if (context != null) {
            Intent intent2 = new Intent(context, DownloadService.class);
            intent2.putExtra("extra_action", 4);
            intent2.putParcelableArrayListExtra("extra_download_info", downloadInfos2);
            context.startService(intent2);
        }
        return Unit.INSTANCE;
    }

    public DeleteDownloadAction(SongListFragment fragment, app.download.model.DownloadItem data) {
        super(0);
        this.fragment = fragment;
        this.data = data;
    }
}

/*
 * Confirmation callback for deleting one download. When invoked, it wraps the item in a
 * one-element list and asks DownloadService to act on it with action code 4.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.loader.Checks;

public final class DeleteDownloadAction extends Lambda implements Function0 {
    public final SongListFragment fragment;
    public final app.download.model.DownloadItem data;

    @Override
    public Object invoke() {
        // getContext is null once the fragment is detached. In that case no intent is sent and the
        // call quietly returns Unit.
        Context context = fragment.getContext();
        ArrayList downloadInfos2 = CollectionsKt.arrayListOf(data);
        Checks.checkParameter(downloadInfos2, "downloadInfos");
        if (context != null) {
            Intent intent2 = new Intent(context, DownloadService.class);
            // Code 4 is what this delete path sends, while onPause in SongListFragment sends 2 and
            // onResume sends 3.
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

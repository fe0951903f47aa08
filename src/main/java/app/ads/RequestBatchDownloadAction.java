/*
 * Deferred action that, when invoked, asks the host activity to show a rewarded ad and passes it a
 * StartBatchDownloadAction for the same songs and onStarted callback. The batch download therefore
 * starts only when showRewardedAd runs that action.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.media2.Song;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestBatchDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    final List<Song> $mediaItems;
    final Function0<Unit> $onStarted;
    final BaseAdActivity<?> this$0;

    public RequestBatchDownloadAction(BaseAdActivity<?> baseAdActivity, List<Song> list, Function0<Unit> onStarted) {
        super(0);
        this.this$0 = baseAdActivity;
        this.$mediaItems = list;
        this.$onStarted = onStarted;
    }

    @Override
    public Unit invoke() {
        requestDownload();
        return Unit.INSTANCE;
    }

    public final void requestDownload() {
        BaseAdActivity<?> baseAdActivity = this.this$0;
        // The host is both the receiver and the first argument of showRewardedAd.
        baseAdActivity.showRewardedAd(baseAdActivity, new StartBatchDownloadAction(baseAdActivity, this.$mediaItems, this.$onStarted));
    }
}

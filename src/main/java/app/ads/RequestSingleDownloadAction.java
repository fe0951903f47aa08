/*
 * Single-song counterpart of the batch request. When invoked, it asks the host to show a rewarded
 * ad and passes it a StartSingleDownloadAction for the stored song. It carries no completion
 * callback.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.media2.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestSingleDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    final Song $mediaItem;
    final BaseAdActivity<?> this$0;

    public RequestSingleDownloadAction(BaseAdActivity<?> baseAdActivity, Song song) {
        super(0);
        this.this$0 = baseAdActivity;
        this.$mediaItem = song;
    }

    @Override
    public Unit invoke() {
        requestDownload();
        return Unit.INSTANCE;
    }

    public final void requestDownload() {
        BaseAdActivity<?> baseAdActivity = this.this$0;
        baseAdActivity.showRewardedAd(baseAdActivity, new StartSingleDownloadAction(baseAdActivity, this.$mediaItem));
    }
}

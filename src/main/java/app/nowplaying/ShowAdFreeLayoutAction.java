/*
 * Switches the now-playing image area: invoke hides the rounded thumbnail and shows the imageFour
 * view. Both changes go through the shared setVisibility helper, with View.GONE passed as the
 * state for a hidden view. It returns Unit so it can be passed wherever a Kotlin no-argument
 * function is expected.
 */
package app.nowplaying;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.NowPlayingBinding;
import app.common.ViewExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalRoundImageView;

public final class ShowAdFreeLayoutAction extends Lambda implements Function0 {
    public ShowAdFreeLayoutAction(FairyNowPlayingAct activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Object invoke() {
        NowPlayingBinding binding = activity.getBinding();
        SquareHorizontalRoundImageView ivThumbnail = binding.roundImage;
        // If the binding has no such view, this check throws with this message before any
        // visibility changes.
        Intrinsics.checkNotNullExpressionValue(ivThumbnail, "mViewBinding.ivThumbnail");
        // The thumbnail is hidden before imageFour is checked, so a failing check on imageFour
        // leaves the thumbnail already hidden.
        ViewExtensionKt.setVisibility(ivThumbnail, false, View.GONE);

        AppCompatImageView ivHideAds = binding.imageFour;
        Intrinsics.checkNotNullExpressionValue(ivHideAds, "mViewBinding.ivHideAds");
        ViewExtensionKt.setVisibility(ivHideAds, true, View.GONE);


        return Unit.INSTANCE;
    }
    public final FairyNowPlayingAct activity;
}

/*
 * Toggles the main activity's content layout as its app bar scrolls, by comparing each new offset
 * with the bar's total scroll range.
 */
package alarm;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.BaseAdActivity;
import app.binding.MainDrawerBinding;
import app.common.ViewExtensionKt;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FairyMainAct activity;

    public AppBarOffsetListener(FairyMainAct fairyMainAct) {
        this.activity = fairyMainAct;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BaseAdActivity activity = this.activity;
        int n10 = FairyMainAct.DEFAULT_INDEX2;
        Checks.checkNotNullParameter(activity, "this$0");
        ConstraintLayout constraintLayout = ((MainDrawerBinding) activity.getBinding()).contentLayout;
        Checks.checkNotNullExpressionValue(constraintLayout, "mViewBinding.appbarContent");
        // The condition is true while the bar is more than 20 px from full collapse. With a range
        // of 200, offset -150 gives 180 > 150 (true) and offset -185 gives 180 > 185 (false). The
        // 4 matches View.INVISIBLE.
        ViewExtensionKt.setVisibility(constraintLayout, appBarLayout.getTotalScrollRange() - 20 > Math.abs(verticalOffset), 4);
    }
}

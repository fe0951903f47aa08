/*
 * Handles a popup closing on the album detail and device screens by restoring those screens'
 * state. The constructor fixes an action code matching the target's type, and onDismiss casts the
 * target back by that code. Each case re-enables the screen's extra-image button and hides the
 * touch-outside overlay, so the screen is restored however the popup was closed.
 */
package app.album;

import android.view.View;
import android.widget.PopupWindow;

import app.binding.RecyclerListBinding;
import app.binding.SearchListBinding;
import app.loader.Checks;
import app.common.ViewExtensionKt;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;

/**
 * Re-enables the popup button and hides the touch-outside overlay when the popup closes.
 */
public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    /**
     * Only 0 and 1 are set by the constructors; any other value makes onDismiss do nothing.
     */
    public final int action;
    public final Object target;

    public PopupDismissHandler(FairyDetailAlbumAct target) {
        this.action = 0;
        this.target = target;
    }

    public PopupDismissHandler(FairyDeviceAct target) {
        this.action = 1;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        switch (action) {
            case 0: {
                FairyDetailAlbumAct activity = (FairyDetailAlbumAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                ((SearchListBinding) activity.getBinding()).imgExtra.setEnabled(true);
                // The overlay is hidden here as well as in the popup's click handlers, so a popup
                // closed by touching outside or pressing back also removes it.
                View overlay = ((SearchListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                return;
            }
            case 1: {
                FairyDeviceAct activity = (FairyDeviceAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                ((RecyclerListBinding) activity.getBinding()).imgExtra.setEnabled(true);
                View overlay = ((RecyclerListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                return;
            }
            default:
                return;
        }
    }
}

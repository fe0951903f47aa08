/*
 * Provides one OnClickListener class for items inside two screens' popups and for rows of a search
 * result adapter. Each constructor fixes an action code together with a target and a payload. The
 * payload is the PopupWindow for actions 0 and 1 and a DownloadItem for action 2. onClick casts
 * both fields back according to the code, so each cast matches only because the constructors set
 * the code, target and payload together.
 */
package app.album;

import android.view.View;
import android.widget.PopupWindow;

import app.binding.RecyclerListBinding;
import app.binding.SearchListBinding;
import app.search.DownloadItem;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.common.ViewExtensionKt;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;

import search2.ResultAdapter;

/**
 * Click listener for popup items; the constructor used selects the action.
 */
public final class PopupClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Its type depends on the action code, so it must be read only through the cast in the
     * matching case.
     */
    public final Object payload;

    public PopupClickHandler(FairyDetailAlbumAct target, PopupWindow popupView) {
        this.action = 0;
        this.target = target;
        this.payload = popupView;
    }

    public PopupClickHandler(FairyDeviceAct target, PopupWindow popupView) {
        this.action = 1;
        this.target = target;
        this.payload = popupView;
    }

    public PopupClickHandler(ResultAdapter target, DownloadItem data) {
        this.action = 2;
        this.target = target;
        this.payload = data;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Hide the touch-outside overlay and close the popup
                FairyDetailAlbumAct activity = (FairyDetailAlbumAct) this.target;
                PopupWindow popupView = (PopupWindow) this.payload;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(popupView, "$popup");
                View overlay = ((SearchListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                // The overlay is hidden before the popup is dismissed; both steps are needed
                // because the overlay is a separate view in the activity layout, not part of the
                // popup.
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                popupView.dismiss();
                return;
            }
            case 1: {
                // Hide the touch-outside overlay and close the popup
                FairyDeviceAct activity = (FairyDeviceAct) this.target;
                PopupWindow popupView = (PopupWindow) this.payload;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(popupView, "$popup");
                // Uses the device screen's RecyclerListBinding; otherwise the same steps as case
                // 0.
                View overlay = ((RecyclerListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                popupView.dismiss();
                return;
            }
            case 2: {
                ResultAdapter adapter = (ResultAdapter) this.target;
                DownloadItem data = (DownloadItem) this.payload;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(data, "$data");
                // The listener is read at click time, so one set after this handler was created is
                // still used.
                Function1 listener = adapter.itemClickListener;
                if (listener != null) {
                    // The item captured at construction is forwarded, not anything derived from
                    // the clicked view; if no listener is set, the click is ignored.
                    listener.invoke(data);
                }
                return;
            }
            default:
                return;
        }
    }
}

/*
 * Bottom sheet offering two actions on the now-playing list. onCreateView inflates the layout and
 * stores the three required children in binding. onViewCreated expands the sheet and attaches
 * MultiSelectClickListener and RemoveAllClickListener, which invoke the two function fields below
 * and then close the sheet. The caller supplies the behaviour by assigning those fields. A field
 * that is still null turns its row into a plain close button.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.ThreeBarLayoutBinding;
import app.loader.Checks;
import app.common.ViewExtensionKt;
import com.veldetro.eto.mixidownloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class NowPlayingOptionDialogFragment extends BottomSheetDialogFragment {
    /**
     * Assigned from outside. It is read only at click time, so it may be set any time before a
     * click.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onMultiSelect;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onRemoveAll;

    /**
     * Filled in onCreateView. onViewCreated needs it to be non-null, otherwise it ends in an
     * exception.
     */
    public ThreeBarLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_option_nowplaying, container, false);
        int i = R.id.lnMultiSelect;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.lnRemoveAll;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat2 != null) {
                i = R.id.tvRemove;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    ThreeBarLayoutBinding threeBarLayoutBinding = new ThreeBarLayoutBinding((LinearLayoutCompat) view, linearLayoutCompat, linearLayoutCompat2, textView);
                    this.binding = threeBarLayoutBinding;
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    Checks.checkNotNullExpressionValue(root, "mViewBinding.root");
                    return root;
                }
            }
        }
        String resourceName = String.valueOf(view.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at
                // its peek height.
                behavior.setState(3);
            }
        }
        ThreeBarLayoutBinding barLayoutBinding = this.binding;
        if (barLayoutBinding == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout = barLayoutBinding.barMiddle;
        Checks.checkNotNullExpressionValue(linearLayout, "mViewBinding.lnMultiSelect");
        // barMiddle gets the multi-select handler and barRight gets remove-all. The binding's
        // TextView is not wired in this class.
        ViewExtensionKt.setOnClick(linearLayout, new MultiSelectClickListener(this));
        ThreeBarLayoutBinding barLayoutBinding2 = this.binding;
        if (barLayoutBinding2 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout2 = barLayoutBinding2.barRight;
        Checks.checkNotNullExpressionValue(linearLayout2, "mViewBinding.lnRemoveAll");
        ViewExtensionKt.setOnClick(linearLayout2, new RemoveAllClickListener(this));
    }
}

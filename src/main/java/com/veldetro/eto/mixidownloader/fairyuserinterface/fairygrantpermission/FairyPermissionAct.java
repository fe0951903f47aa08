/*
 * Shows a permission-request screen with one button; tapping it runs an OpenMainAction built
 * around this activity, which starts the main screen. The view binding is inflated by hand from
 * the same layout that getLayoutId reports, and the screen supplies no background or overlay image
 * views.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission;

import android.view.LayoutInflater;
import app.loader.Checks;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.BaseAdActivity;
import app.binding.ButtonRowBinding;
import app.common.ViewExtensionKt;

import com.veldetro.eto.mixidownloader.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FairyPermissionAct extends BaseAdActivity {


    @Override
    public final void initView() {
        // The base class returns the binding built by inflateBinding, so this cast holds only
        // while that method keeps building a ButtonRowBinding.
        ButtonRowBinding buttonRowBinding = (ButtonRowBinding) getBinding();
        MaterialButton button = buttonRowBinding.button;
        Checks.checkNotNullExpressionValue(button, "mViewBinding.btGrantPermission");
        ViewExtensionKt.setOnClick(button, (View o) -> {
            Intrinsics.checkNotNullParameter(o, "it");
            // A new action is built on each tap, holding this activity as the context it starts
            // from.
            runAction(new OpenMainAction(FairyPermissionAct.this));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fairy_at_request_permission, (ViewGroup) null, false);
        // i keeps the id being looked up so the exception below can name the missing view.
        int i = R.id.btGrantPermission;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btGrantPermission);
        if (button != null) {
            return new ButtonRowBinding((LinearLayoutCompat) inflate, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fairy_at_request_permission;
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return null;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return null;
    }
}

/*
 * A compact native ad container that inflates the ad_native_small layout and hands its child views
 * to the NativeAdLayout base through getter overrides. It also binds a price view and a rating
 * bar, so every getter returns a checked non-null view. The constructor finds seven required
 * children in order and throws, naming the first missing one. setOnTouchListener is overridden but
 * passes the listener straight to the superclass.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.adssetting.native_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.ads.nativead.NativeAdLayout;

import com.veldetro.eto.mixidownloader.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.NativeAdSmallBinding;

import app.loader.Checks;

public final class NativeAdSmall extends NativeAdLayout {
    /**
     * Assigned once in the constructor; every getter reads a field of it and checks that field for
     * null.
     */
    public final NativeAdSmallBinding binding;

    @Override
    public NativeAdView getAdView() {
        NativeAdView nadv = this.binding.smallNativeAdView;
        Checks.checkNotNullExpressionValue(nadv, "binding.smallNativeAdView");
        return nadv;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView btn = this.binding.smallAdCallButton;
        Checks.checkNotNullExpressionValue(btn, "binding.smallAdCallButton");
        return btn;
    }

    @Override
    public ImageView getIconView() {
        RoundedImageView iv = this.binding.smallAdIcon;
        Checks.checkNotNullExpressionValue(iv, "binding.smallAdIcon");
        return iv;
    }

    @Override
    public AppCompatTextView getPriceView() {
        AppCompatTextView tv = this.binding.smallAdPrice;
        Checks.checkNotNullExpressionValue(tv, "binding.smallAdPrice");
        return tv;
    }

    @Override
    public AppCompatRatingBar getRatingBarView() {
        AppCompatRatingBar rate = this.binding.smallAdRatingBar;
        Checks.checkNotNullExpressionValue(rate, "binding.smallAdRatingBar");
        return rate;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView tv = this.binding.smallAdSubTitle;
        Checks.checkNotNullExpressionValue(tv, "binding.smallAdSubTitle");
        return tv;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView tv = this.binding.smallAdTitle;
        Checks.checkNotNullExpressionValue(tv, "binding.smallAdTitle");
        return tv;
    }

    public NativeAdSmall(Context context, AttributeSet attrs) {
        super(context, attrs);

        Checks.checkNotNullParameter(context, "context");

        // attachToRoot is false, so inflate returns the layout root, which addView then attaches
        // to this container.
        View view = LayoutInflater.from(context).inflate(R.layout.ad_native_small, this, false);
        addView(view);

        // id is advanced before each lookup, so on failure it names the view that was not found.
        int id = R.id.adTextLabel;
        // adTextLabel is required for the binding although no getter returns it.
        AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

        if (tv != null) {
            id = R.id.smallAdCallButton;
            AppCompatTextView callBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

            if (callBtn != null) {
                id = R.id.smallAdIcon;
                // The icon is a RoundedImageView, returned as a plain ImageView by getIconView.
                RoundedImageView adSmallIcon = (RoundedImageView) ViewBindings.findChildViewById(view, id);

                if (adSmallIcon != null) {
                    id = R.id.smallAdPrice;
                    AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

                    if (tv2 != null) {
                        id = R.id.smallAdRatingBar;
                        AppCompatRatingBar rate = (AppCompatRatingBar) ViewBindings.findChildViewById(view, id);

                        if (rate != null) {
                            id = R.id.smallAdSubTitle;
                            AppCompatTextView subTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

                            if (subTitleTv != null) {
                                id = R.id.smallAdTitle;
                                AppCompatTextView adTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

                                // The root is cast to NativeAdView only when all seven lookups
                                // succeed, and the cast throws ClassCastException if the layout
                                // root is another type.
                                if (adTitleTv != null) {
                                    // The inflated root is itself the ad view
                                    NativeAdView nadv = (NativeAdView) view;

                                    // The root view fills both the first and last constructor
                                    // arguments, alongside the seven found children.
                                    binding = new NativeAdSmallBinding(nadv, tv, callBtn , adSmallIcon, tv2, rate, subTitleTv, adTitleTv, nadv);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null lookup falls through to here; the message carries the resource name of the
        // failed id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Index 1 of the stack trace is the frame that called this method, index 0 being this
        // method itself.
        StackTraceElement element = new Throwable().getStackTrace()[1];
        super.setOnTouchListener(l);

    }
}

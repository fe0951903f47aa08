/*
 * A native ad container that inflates the ad_native_max layout and exposes its child views to the
 * NativeAdLayout base through getter overrides. The constructor binds every required child at once
 * and fails fast, naming the first one that is missing. This layout has no price or rating views,
 * so those two getters return null and callers must allow for that.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.adssetting.native_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.ads.nativead.NativeAdLayout;

import com.veldetro.eto.mixidownloader.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.NativeAdMaxBinding;

import app.loader.Checks;

public final class NativeAdMax extends NativeAdLayout {
    /**
     * Set only in the constructor, after all required children were found; each getter reads one
     * view from it.
     */
    public final NativeAdMaxBinding binding;

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.binding.adView;
        Checks.checkNotNullExpressionValue(nativeAdView, "binding.adView");
        return nativeAdView;
    }

    @Override
    public AppCompatTextView getCallActionButtonView() {
        AppCompatTextView btn = this.binding.adCallToAction;
        Checks.checkNotNullExpressionValue(btn, "binding.adCallToAction");
        return btn;
    }

    @Override
    public ImageView getIconView() {
        AppCompatImageView view = this.binding.adAppIcon;
        Checks.checkNotNullExpressionValue(view, "binding.adAppIcon");
        return view;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.binding.adMedia;
        Checks.checkNotNullExpressionValue(mediaView, "binding.adMedia");
        return mediaView;
    }

    @Override
    public AppCompatTextView getPriceView() {
        return null;
    }

    @Override
    public AppCompatRatingBar getRatingBarView() {
        return null;
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        AppCompatTextView body = this.binding.adBody;
        Checks.checkNotNullExpressionValue(body, "binding.adBody");
        return body;
    }

    @Override
    public AppCompatTextView getTitleView() {
        AppCompatTextView tv = this.binding.adHeadline;
        Checks.checkNotNullExpressionValue(tv, "binding.adHeadline");
        return tv;
    }

    public NativeAdMax(Context context, AttributeSet attrs) {
        super(context, attrs);

        Checks.checkNotNullParameter(context, "context");

        // Inflates with attachToRoot false so the layout root is returned rather than this
        // container, then adds it as a child explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.ad_native_max, this, false);
        addView(view);

        // id always holds the last looked-up resource id, so when a lookup fails the exception
        // below names that missing view.
        int id = R.id.ad_app_icon;
        AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);

        if (iv != null) {
            id = R.id.ad_body;
            AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

            if (tv2 != null) {
                id = R.id.ad_call_to_action;
                AppCompatTextView btn = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

                if (btn != null) {
                    id = R.id.ad_headline;
                    AppCompatTextView tv3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);

                    if (tv3 != null) {
                        // ad_icon must exist even though no getter here exposes it.
                        id = R.id.ad_icon;
                        ImageView topIcon = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (topIcon != null) {
                            id = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, id);

                            // Reached only when all six lookups succeed; the cast below throws
                            // ClassCastException if the layout's root is not a NativeAdView.
                            if (mediaView != null) {
                                // The inflated root is itself the ad view
                                NativeAdView nadv = (NativeAdView) view;

                                // The same NativeAdView fills both the first and last constructor
                                // arguments.
                                binding = new NativeAdMaxBinding(nadv, iv, tv2, btn, tv3, topIcon, mediaView, nadv);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the failed id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Fills a native ad layout once an ad has loaded. For each view the layout offers,
 * onNativeAdLoaded fills it from the ad and registers it on the layout's NativeAdView. It then
 * attaches the ad and shows the whole layout. showText hides a text view when the ad lacks that
 * part, so a layout never shows stale text from an earlier ad.
 */
package app.ads.nativead;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.common.ViewExtensionKt;

/**
 * Shows a loaded native ad in the layout: each part the ad has goes into the layout's view for it
 * (a part the ad lacks hides that view), the views are registered with the ad view, and the layout
 * is shown.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLayout adLayout;

    public NativeAdLoadedListener(NativeAdLayout adLayout) {
        this.adLayout = adLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = adLayout.getAdView();
        // The headline is set as given, with no hide step, unlike the body, call to action and
        // price.
        if (adLayout.getTitleView() != null) {
            adLayout.getTitleView().setText(nativeAd.getHeadline());
            adView.setHeadlineView(adLayout.getTitleView());
        }
        if (adLayout.getSubTitleView() != null) {
            showText(adLayout.getSubTitleView(), nativeAd.getBody());
            adView.setBodyView(adLayout.getSubTitleView());
        }
        if (adLayout.getCallActionButtonView() != null) {
            showText(adLayout.getCallActionButtonView(), nativeAd.getCallToAction());
            adView.setCallToActionView(adLayout.getCallActionButtonView());
        }
        if (adLayout.getIconView() != null) {
            // The icon view is hidden when the ad has no icon, and is registered with the ad view
            // whether shown or hidden.
            if (nativeAd.getIcon() == null) {
                ViewExtensionKt.hide(adLayout.getIconView());
            } else {
                adLayout.getIconView().setImageDrawable(nativeAd.getIcon().getDrawable());
                ViewExtensionKt.show(adLayout.getIconView());
            }
            adView.setIconView(adLayout.getIconView());
        }
        if (adLayout.getPriceView() != null) {
            showText(adLayout.getPriceView(), nativeAd.getPrice());
            adView.setPriceView(adLayout.getPriceView());
        }
        if (adLayout.getRatingBarView() != null) {
            // The rating is a Double; null hides the bar, and otherwise 4.5 is shown as 4.5f
            // stars.
            if (nativeAd.getStarRating() == null) {
                ViewExtensionKt.hide(adLayout.getRatingBarView());
            } else {
                adLayout.getRatingBarView().setRating(nativeAd.getStarRating().floatValue());
                ViewExtensionKt.show(adLayout.getRatingBarView());
            }
            adView.setStarRatingView(adLayout.getRatingBarView());
        }
        if (adLayout.getMediaView() != null) {
            adView.setMediaView(adLayout.getMediaView());
        }
        // Attached only after every view is registered, so the ad view links this ad to the views
        // set above.
        adView.setNativeAd(nativeAd);
        // The layout is shown only here, after a successful load.
        ViewExtensionKt.show(adLayout);
    }

    /**
     * A null text hides the view; any other text, even an empty one, is set and the view shown.
     */
    private static void showText(android.widget.TextView view, String text) {
        if (text == null) {
            ViewExtensionKt.hide(view);
        } else {
            view.setText(text);
            ViewExtensionKt.show(view);
        }
    }
}

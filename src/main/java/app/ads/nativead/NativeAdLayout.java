/*
 * Describes what a native ad layout must offer. Each layout returns its root NativeAdView and the
 * views for the ad's headline, body, call to action, icon, price and rating.
 * NativeAdLoadedListener reads these getters to fill the views and register them.
 */
package app.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Base of the native ad layouts (NativeAdMax, NativeAdSmall): each one names the views of its
 * layout that show the parts of a loaded native ad. A layout without a view for a part returns null.
 */
public abstract class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract NativeAdView getAdView();

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getCallActionButtonView();

    public abstract ImageView getIconView();

    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatRatingBar getRatingBarView();

    /**
     * Returns null by default, so the listener registers no media view; only a layout with a media
     * slot overrides it.
     */
    public MediaView getMediaView() {
        return null;
    }
}

/*
 * Builds a mediation native-ad mapper from an already loaded UnifiedNativeAd. The constructor
 * copies the ad's headline, images, body, icon, call to action, advertiser, star rating, store,
 * price and video controller through the mapper's setters. Code that reads the mapper therefore
 * sees the same assets as the source ad.
 */
package app.ads2;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

/**
 * Maps a {@link UnifiedNativeAd} onto a {@link UnifiedNativeAdMapper}.
 */
public final class UnifiedNativeAdMapper2 extends UnifiedNativeAdMapper {

    public UnifiedNativeAdMapper2(final UnifiedNativeAd ad) {
        super();

        setHeadline(ad.getHeadline());
        setImages(ad.getImages());
        setBody(ad.getBody());
        setIcon(ad.getIcon());
        setCallToAction(ad.getCallToAction());
        setAdvertiser(ad.getAdvertiser());
        setStarRating(ad.getStarRating());
        setStore(ad.getStore());
        setPrice(ad.getPrice());
        zzb(ad.zza());
        // Both override flags are true, so the mapper itself handles impression recording and
        // click handling instead of leaving them to the SDK.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zza(ad.getVideoController());
    }

    @Override
    public final void trackViews(
            View container, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
        if (container instanceof zzg) {
            zzg zzg1 = (zzg) container;
            throw null;
        }

        //noinspection deprecation
        zze zze1 = (zze) zze.zza.get(container);
        if (zze1 != null) {
            throw null;
        }
    }
}

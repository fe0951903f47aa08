/*
 * Kotlin function object that takes a boolean result and forwards it to an optional caller
 * callback. On false it falls back to banner display on the host activity. When AppLovin is
 * configured, it shows and fills the host's banner container if one exists, and otherwise starts
 * an MREC load.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.common.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Optional caller callback; when null, the result only drives the fallback below.
     */
    final Function1<Boolean, Unit> $onResult;
    final BaseAdActivity<?> this$0;

    public BooleanCallbackAction(Function1<? super Boolean, Unit> onResult, BaseAdActivity<?> baseAdActivity) {
        super(1);
        this.$onResult = (Function1<Boolean, Unit>) onResult;
        this.this$0 = baseAdActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxes the argument, so a null Boolean throws NullPointerException here.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        Function1<Boolean, Unit> callback = this.$onResult;
        // The caller callback runs first, for both true and false.
        if (callback != null) {
            callback.invoke(Boolean.valueOf(value));
        }
        // Only false leads to the banner fallback; true returns right after the callback.
        if (!value) {
            BaseAdActivity<?> baseAdActivity = this.this$0;
            int defaultIndex = BaseAdActivity.DEFAULT_INDEX;
            if (baseAdActivity.isApplovinConfigured()) {
                ViewGroup bannerContainer = this.this$0.getBannerContainer();
                Unit result;
                // result stays null only when the host has no banner container, and that null is
                // what selects loadMrecAd below.
                if (bannerContainer == null) {
                    result = null;
                } else {
                    ViewGroup bannerContainer2 = this.this$0.getBannerContainer();
                    if (bannerContainer2 != null) {
                        ViewExtensionKt.show(bannerContainer2);
                    }
                    this.this$0.showBannerInContainer(bannerContainer);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    this.this$0.loadMrecAd();
                }
            }
        }
    }
}

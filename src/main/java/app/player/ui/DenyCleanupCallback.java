/*
 * Callback that, when given false, shows the rate dialog with result and dismiss handlers that do
 * nothing, and does nothing when given true. PlayerFragment passes it to the ad activity's
 * interstitial call on the denied path.
 */
package app.player.ui;

import app.ads.BaseAdActivity;

import app.common.ContextExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class DenyCleanupCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BaseAdActivity<?> activity;

    public DenyCleanupCallback(BaseAdActivity<?> baseAdActivity) {
        super(1);
        this.activity = baseAdActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxes the argument, so a null Boolean throws NullPointerException here before any
        // dialog logic runs.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (!z) {
            ContextExtensionsKt.showRateDialog(this.activity, false, rated -> Unit.INSTANCE, NoOpAction.INSTANCE);
        }
    }
}

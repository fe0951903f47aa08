/*
 * Callback handed to the interstitial ad on the granted path. On false it shows the rate dialog
 * with no-op handlers, and on true it does nothing.
 */
package app.player.ui;

import app.ads.BaseAdActivity;

import app.common.ContextExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GrantCleanupCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BaseAdActivity<?> activity;

    public GrantCleanupCallback(BaseAdActivity<?> activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(boolean z) {
        if (!z) {
            ContextExtensionsKt.showRateDialog(this.activity, false, rated -> Unit.INSTANCE, NoOpCallback.INSTANCE);
        }
    }

    @Override
    public Unit invoke(Boolean value) {
        // A null Boolean fails on unboxing before the dialog check runs.
        invoke(value.booleanValue());
        return Unit.INSTANCE;
    }
}

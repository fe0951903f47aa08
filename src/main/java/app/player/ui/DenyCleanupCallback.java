package app.player.ui;

import app.ads.BaseAdActivity;

import app.common.ContextExtensionsKt;

import core.Unit;

import functions.Function1;

import runtime.Lambda;


/**
 * Runs after the ad on the denied path; shows the rate dialog only when the callback gets false.
 */
public final class DenyCleanupCallback extends Lambda implements Function1<Boolean, Unit> {
    public final BaseAdActivity<?> activity;

    public DenyCleanupCallback(BaseAdActivity<?> baseAdActivity) {
        super(1);
        this.activity = baseAdActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (!z) {
            ContextExtensionsKt.showRateDialog(this.activity, false, null, NoOpAction.INSTANCE, 3);
        }
    }
}

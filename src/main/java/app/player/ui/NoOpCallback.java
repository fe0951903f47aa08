package app.player.ui;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

/**
 * Empty callback passed where one is required but nothing should happen.
 */
public final class NoOpCallback extends Lambda implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package app.player.ui;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

/**
 * Empty action passed where a callback is required but nothing should happen.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

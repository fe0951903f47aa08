package app.download.ui;

import app.util.collections.LambdaBase;

import functions.NullaryFunction;

import kotlin.Unit;

/**
 * Shared no-op callback. It keeps no state, so one instance serves every caller.
 */
public final class EmptyAction extends LambdaBase implements NullaryFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}

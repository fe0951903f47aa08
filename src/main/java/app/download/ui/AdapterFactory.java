package app.download.ui;

import app.util.collections.LambdaBase;

import functions.NullaryFunction;

/**
 * Lazy initializer for the adapter. Each invoke builds a new DownloadAdapter, so it must run only
 * once.
 */
public final class AdapterFactory extends LambdaBase implements NullaryFunction {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public Object invoke() {
        return new DownloadAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}

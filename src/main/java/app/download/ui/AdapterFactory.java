/*
 * Supplies the lazy initializer for the fragment's adapter. Each invoke builds a new
 * DownloadAdapter, so the shared INSTANCE holds no state.
 */
package app.download.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public Object invoke() {
        return new DownloadAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}

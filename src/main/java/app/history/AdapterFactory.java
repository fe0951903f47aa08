/*
 * Lazy initializer that builds a new SongListAdapter on each invoke. HistoryFragment uses the
 * shared INSTANCE for its adapter.
 */
package app.history;

import alarm.SongListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public Object invoke() {
        return new SongListAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}

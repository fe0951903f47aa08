package app.history;

import alarm.SongListAdapter;

import s9.a_2;

import app.util.collections.j_2;

/**
 * Lazy supplier of the fragment's song list adapter. Each call creates a new adapter.
 */
public final class AdapterFactory extends j_2 implements a_2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public Object invoke() {
        return new SongListAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}

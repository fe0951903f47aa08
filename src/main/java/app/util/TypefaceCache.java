/*
 * Holds one static shared instance with a public, initially empty HashMap from String keys to
 * Typeface; HashMap has no synchronization, so use from several threads needs outside locking.
 */
package app.util;

import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class TypefaceCache {
    public static final Companion Companion = new Companion(null);

    public HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public static TypefaceCache instance = new TypefaceCache();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

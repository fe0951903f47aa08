/*
 * Provides a static instance slot, left null by this class, plus a companion with no members.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdsInstanceHolder {
    public static final Companion companion = new Companion(null);
    public static AdsInstanceHolder instance;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

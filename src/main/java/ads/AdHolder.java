/*
 * Declares a static instance slot that this class never assigns, plus a Companion with no members
 * that is created at class load.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdHolder {

    public static AdHolder instance;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

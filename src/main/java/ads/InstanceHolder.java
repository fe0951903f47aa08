/*
 * Like AdHolder, this declares a static instance field that the class never assigns, plus a
 * Companion with no members created at class load.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstanceHolder {

    public static InstanceHolder instance;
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

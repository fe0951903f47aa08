/*
 * Receives keyboard height changes from a KeyboardPopup and passes each new height to every
 * function in the host PermissionActivity's heightListeners, in iteration order.
 */
package app.ads;

import app.loader.Checks;
import app.repository.KeyboardPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeightChangeListener implements KeyboardPopup.KeyboardHeightListener {
    public final PermissionActivity host;

    public HeightChangeListener(PermissionActivity host) {
        this.host = host;
    }

    @Override
    public void onHeightChanged(int height) {
        Checks.stringPlus("height ", height);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // The list is read from the host on each change, so listeners added later still get later
        // heights.
        for (Function1<Integer, Unit> listener : this.host.heightListeners) {
            listener.invoke(height);
        }
    }
}

/*
 * Same replace-then-show sequence as the resource variant, but the toast is built from a literal
 * string; the shared Toasts.currentToast field is what lets each new toast cancel the one before
 * it.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowTextLambda extends Lambda<Unit> implements Function1<CoroutineScope, Unit> {
    public final Context $context;
    public final ToastDuration $duration;
    public final String $text;

    public ShowTextLambda(Context context, String text, ToastDuration toastDuration) {
        super(1);
        this.$context = context;
        this.$text = text;
        this.$duration = toastDuration;
    }

    @Override
    public Unit invoke(CoroutineScope coroutineScope) {
        CoroutineScope receiver = coroutineScope;
        Checks.checkNotNullParameter(receiver, "$this$launchMain");
        // The old toast is cancelled before the new one is made, so it does not stay on screen
        // behind it.
        Toast toast = Toasts.currentToast;
        if (toast != null) {
            toast.cancel();
        }
        Toasts.Companion.getClass();
        Unit result = null;
        Toasts.currentToast = null;
        Toast newToast = Toast.makeText(this.$context, this.$text, this.$duration.getDuration());
        // The new toast is stored before show so a later call can cancel it even while it is still
        // displayed.
        Toasts.currentToast = newToast;
        if (newToast != null) {
            newToast.show();
            result = Unit.INSTANCE;
        }
        return result;
    }
}

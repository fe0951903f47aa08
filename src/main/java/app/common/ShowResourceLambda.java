/*
 * Coroutine body that shows a toast from a string resource: launchMain passes its scope as the
 * receiver, the toast held in Toasts.currentToast is cancelled, and the new one is stored there
 * before it is shown so the next call can cancel it.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowResourceLambda extends Lambda<Unit> implements Function1<CoroutineScope, Unit> {
    public final Context $context;
    public final ToastDuration $duration;
    public final int $resId;

    public ShowResourceLambda(Context context, int resId, ToastDuration toastDuration) {
        super(1);
        this.$context = context;
        this.$resId = resId;
        this.$duration = toastDuration;
    }

    @Override
    public Unit invoke(CoroutineScope coroutineScope) {
        CoroutineScope receiver = coroutineScope;
        Checks.checkNotNullParameter(receiver, "$this$launchMain");
        Toast toast = Toasts.currentToast;
        if (toast != null) {
            toast.cancel();
        }
        Toasts.Companion.getClass();
        Unit result = null;
        // Clearing the shared field before makeText means a failure there leaves no reference to
        // the cancelled toast.
        Toasts.currentToast = null;
        Toast newToast = Toast.makeText(this.$context, this.$resId, this.$duration.getDuration());
        Toasts.currentToast = newToast;
        if (newToast != null) {
            newToast.show();
            // The result is Unit only when a toast was created and shown; otherwise null is
            // returned.
            result = Unit.INSTANCE;
        }
        return result;
    }
}

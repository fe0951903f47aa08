/*
 * Companion methods check the duration, then hand the toast work to launchMain as a lambda; the
 * lambdas, not this class, cancel and replace the toast kept in the static currentToast field.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.loader.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Shows toasts on the main thread, replacing the one shown before. */
public final class Toasts {
    public static final ToastCompanion Companion = new ToastCompanion(null);
    /**
     * Shared by both lambdas, which read and overwrite it; it holds the last toast created so the
     * next one can cancel it.
     */
    public static Toast currentToast;

    public static final class ToastCompanion {
        public ToastCompanion() {
        }

        public ToastCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void showResource(Context context, @StringRes int resId, ToastDuration toastDuration) {
            Checks.checkNotNullParameter(toastDuration, "duration");
            CoroutineExtensionsKt.launchMain(new ShowResourceLambda(context, resId, toastDuration));
        }

        public final void showText(Context context, String text, ToastDuration toastDuration) {
            Checks.checkNotNullParameter(toastDuration, "duration");
            CoroutineExtensionsKt.launchMain(new ShowTextLambda(context, text, toastDuration));
        }
    }
}

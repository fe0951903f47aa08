package app.repository;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lets callers start activities and receive results through callbacks.
 */
public interface ActivityLauncher {

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onError);

    Context getContext();

    final class DefaultImpls {
        /**
         * Bit 4 of the mask marks onSuccess as defaulted, which becomes null; bit 8 marks onError
         * as defaulted, which becomes null.
         */
        public static void startActivityForResult$default(ActivityLauncher launcher, Intent intent, int requestCode, Function2 suspendFunction2, Function1 function1, int i, Object obj) {
            launcher.startActivityForResult(intent, requestCode, (i & 4) != 0 ? null : suspendFunction2, (i & 8) != 0 ? null : function1);
        }
    }
}

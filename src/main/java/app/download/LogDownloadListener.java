package app.download;

import androidx.annotation.CallSuper;

import java.util.Objects;

import p8.a_2;
import p8.g_2;

import app.loader.h_2;

/**
 * Base download listener; each callback only reads the task id and the calling stack frame.
 */
public abstract class LogDownloadListener extends g_2 {

    @Override
    @CallSuper
    public void a(a_2 item) {
        // Throws NullPointerException when item is null; unlike d and b, this callback has no null
        // check.
        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void d(a_2 item, Throwable reason) {

        // The item may be null in the failure callback.
        if (item != null) {
            item.getId();
        }
        Objects.toString(reason);
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void b(a_2 item) {

        // A null item passes null as the id instead of throwing.
        h_2.k("completed task", item == null ? null : Integer.valueOf(item.getId()));
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void l(a_2 item, long expectedSize, long totalBytesCopied) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void i(a_2 item) {

        // An int id is boxed here; item must not be null.
        h_2.k("warn task", item.getId());
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void j(a_2 item, String protocol, boolean isSeparable, long offset, long length) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void k(a_2 item, long blockIndex, long increaseBytes) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void m(a_2 item, long cause, long realCause) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void n(a_2 item, Throwable realException, int currentRetryCount, long residueRetryMills) {

        item.getId();
        if (realException != null) {
            realException.getMessage();
        }
        // The caller frame comes from a helper rather than a new Throwable, so index 1 refers to
        // that helper's stack layout.
        StackTraceElement element = androidx.constraintlayout.core.motion.utils.a_2.a()[1];
    }
}

/*
 * MutableLiveData that raises a pending flag on every set or post and wraps each registered
 * observer in a StateObserver holding this instance, which gives it access to that shared flag. It
 * logs a warning when another observer registers while one is active, but still registers it.
 */
package app.repository;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.online.repository.StateObserver;
import app.loader.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    static {
        new Companion(null);
    }

  public static final String TAG = "SingleLiveEvent";
  public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final   class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Checks.checkNotNullParameter(owner, "owner");
        Checks.checkNotNullParameter(observer, "observer");
        if (this.hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new StateObserver(this, observer));

    }

    @MainThread
    @Override
    public void setValue( T value) {
        // The flag is raised before the superclass dispatches, so it is already true when setValue
        // calls the wrapped observers synchronously.
        pending.set(true);
        super.setValue(value);
    }

    @MainThread
    @Override
    public void postValue(T value) {
        pending.set(true);
        super.postValue(value);
    }
}

/*
 * MutableLiveData that keeps at most one lifecycle owner recorded. Each observe call removes every
 * observer of the previously recorded owners before adding the new one. Values that are set or
 * posted raise a shared pending flag, which the StateObserver wrapper can read through the
 * instance it is given.
 */
package app.repository;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.loader.Checks;
import app.online.repository.StateObserver;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    static {
        new Companion(null);
    }

    public static final String TAG = "SingleLiveEvent";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    public final ArrayList<LifecycleOwner> owners = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Checks.checkNotNullParameter(owner, "owner");
        Checks.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        // Removal covers all observers of each recorded owner, so a second observe from the same
        // owner also drops its earlier observer.
        final   Iterator<LifecycleOwner> iterator = owners.iterator();
        while (iterator.hasNext()) {
            removeObservers(iterator.next());
        }
        owners.clear();
        // owners was just cleared, so this match always fails and the owner is always added,
        // leaving exactly one entry.
        if (!CollectionsKt.any(owners, new SingleLiveEventOwnerMatcher(owner))) {
            owners.add(owner);
        }


        super.observe(owner, new StateObserver(this, observer));
    }



    @Override
    @MainThread
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @Override
    @MainThread
    public void postValue(T value) {
        pending.set(true);
        super.postValue(value);
    }
}

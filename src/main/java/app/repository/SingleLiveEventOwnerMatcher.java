/*
 * Predicate that is true for a lifecycle owner equal to the one captured at construction, used to
 * test whether an owner is already recorded; each candidate first goes through a not-null check.
 */
package app.repository;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

public final class SingleLiveEventOwnerMatcher extends Lambda<Boolean> implements Function1<LifecycleOwner, Boolean> {
    public final LifecycleOwner owner;
    public SingleLiveEventOwnerMatcher(LifecycleOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Boolean invoke(LifecycleOwner candidate) {
        LifecycleOwner it = candidate;
        Checks.checkNotNullParameter(it, "it");
        return Checks.areEqual(it, owner);
    }
}

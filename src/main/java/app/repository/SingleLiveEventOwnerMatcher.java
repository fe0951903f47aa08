package app.repository;

import androidx.lifecycle.LifecycleOwner;

import app.functions.Function1;

import app.loader.Checks;
import app.util.collections.Lambda;

/**
 * Predicate that is true only for the captured owner, compared with areEqual.
 */
public final class SingleLiveEventOwnerMatcher extends Lambda implements Function1<LifecycleOwner, Boolean> {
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

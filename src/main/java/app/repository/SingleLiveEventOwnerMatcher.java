package app.repository;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that is true only for the captured owner, compared with areEqual.
 */
public final class SingleLiveEventOwnerMatcher extends Lambda<Boolean> implements Function1<LifecycleOwner, Boolean> {
    public final LifecycleOwner owner;
    public SingleLiveEventOwnerMatcher(LifecycleOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Boolean invoke(LifecycleOwner candidate) {
        LifecycleOwner it = candidate;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it, owner);
    }
}

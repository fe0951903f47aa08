/*
 * Lazy factory that resolves HistoryFragViewModel from Koin's root scope for the given fragment,
 * passing the qualifier, parameter, owner and extras providers through unchanged. HistoryFragment
 * wraps it in a lazy, so resolution happens on the first getViewModel call.
 */
package app.history;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 extrasProvider;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;
    public final Qualifier qualifier;

    public ViewModelProvider2(Fragment fragment, Qualifier qualifier, Function0 parametersProvider, Function0 ownerProvider, Function0 extrasProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public Object invoke() {

        // The owner provider picks the ViewModelStore that holds the instance, so repeated
        // resolution for the same fragment returns the view model already kept there.
        return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope(),
                this.qualifier,
                this.parametersProvider,
                this.ownerProvider,
                Reflection.getOrCreateKotlinClass(HistoryFragViewModel.class),
                extrasProvider);

    }
}

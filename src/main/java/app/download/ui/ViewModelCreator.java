/*
 * A Function0 that produces the fragment's DownloadingViewModel when its Lazy is first read. It
 * reaches Koin through the fragment and hands every stored argument, together with the class
 * token, straight to getViewModel.
 */
package app.download.ui;

import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves DownloadingViewModel from Koin's root scope. Null qualifier and
 * producers are passed through unchanged. SongListFragment supplies only ownerProducer.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    /**
     * Used only to reach the Koin instance and not as the view model owner; ownership comes from
     * ownerProducer.
     */
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 stateProducer;
    /**
     * Yields the ViewModelOwner that holds the created view model.
     */
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;

    @Override
    public Object invoke() {
        Fragment targetFragment = fragment;
        Qualifier targetQualifier = qualifier;
        Function0 extras = extrasProducer;
        // Koin takes the state producer third and the owner producer fourth.
        return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin(targetFragment).getScopeRegistry().getRootScope(), targetQualifier, stateProducer, ownerProducer, Reflection.getOrCreateKotlinClass(DownloadingViewModel.class), extras);
    }

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 extrasProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.stateProducer = stateProducer;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
    }
}

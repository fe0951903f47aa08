/*
 * Zero-argument function that resolves an AlbumViewModel from the Koin root scope. It forwards the
 * stored qualifier, the store, owner and factory producers, and the AlbumViewModel class, in that
 * order. AlbumFragment wraps it in a lazy so the lookup happens on first use.
 */
package album;

import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    /**
     * Despite its name, this field holds the Koin qualifier; null means no qualifier.
     */
    public final Qualifier $owner;
    public final Function0 $storeProducer;
    public final Function0 $ownerProducer;
    public final Function0 $factoryProducer;

    @Override
    public Object invoke() {
        // The Koin instance is looked up from the fragment on every invoke, and the lazy wrapper
        // limits that to one call.
        return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin($this_viewModels).getScopeRegistry().getRootScope(), this.$owner,
                this.$storeProducer, $ownerProducer, Reflection.getOrCreateKotlinClass(AlbumViewModel.class), this.$factoryProducer);
    }

    /**
     * Null producers are accepted; AlbumFragment passes only ownerProducer.
     */
    public ViewModelLazyProvider(Fragment fragment, Qualifier qualifier, Function0 storeProducer,
                                 Function0 ownerProducer, Function0 factoryProducer) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner = qualifier;
        this.$storeProducer = storeProducer;
        this.$ownerProducer = ownerProducer;
        this.$factoryProducer = factoryProducer;
    }
}

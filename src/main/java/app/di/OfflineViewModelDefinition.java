/*
 * Koin view-model definition that builds an OfflineViewModel around the OfflineRepository resolved
 * from the same scope; the DefinitionParameters are checked but unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.playlist.offline.OfflineRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel;

public final class OfflineViewModelDefinition extends Lambda implements Function2 {

    public static final OfflineViewModelDefinition INSTANCE = new OfflineViewModelDefinition();

    public OfflineViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        // get takes the Kotlin class, no qualifier and no parameters, so whichever
        // OfflineRepository binding the scope holds is injected. Each invocation yields a fresh
        // view model.
        return new OfflineViewModel((OfflineRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OfflineRepository.class), null, null));
    }
}

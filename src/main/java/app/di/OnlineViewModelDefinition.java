/*
 * Koin view-model definition that wraps the scope's OnlineRepository in a new OnlineViewModel; the
 * DefinitionParameters are checked and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.online.repository.OnlineRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel;

public final class OnlineViewModelDefinition extends Lambda implements Function2 {

    public static final OnlineViewModelDefinition INSTANCE = new OnlineViewModelDefinition();

    public OnlineViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        // The repository comes from the unqualified binding with no parameters, so whether the
        // view model receives a fresh or a shared repository depends on how OnlineRepository
        // itself is declared.
        return new OnlineViewModel((OnlineRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OnlineRepository.class), null, null));
    }
}

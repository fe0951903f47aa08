/*
 * Koin definition that constructs a new OnlineRepository from two dependencies resolved out of the
 * calling scope, an AppProvider and a LocalSource; the DefinitionParameters are checked but not
 * used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.online.trending.LocalSource;
import app.online.repository.OnlineRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

public final class OnlineRepositoryDefinition extends Lambda implements Function2 {
    public static final OnlineRepositoryDefinition INSTANCE = new OnlineRepositoryDefinition();

    public OnlineRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(viewModel, "$this$factory");
        Checks.checkParameter(it, "it");
        // Both lookups use the unqualified binding of each class, and Koin fails the resolution if
        // either is not declared. The constructor's first argument is the AppProvider and the
        // second is the LocalSource.
        return new OnlineRepository((AppProvider) viewModel.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null),
                (LocalSource) viewModel.get(Reflection.getOrCreateKotlinClass(LocalSource.class), null, null));
    }
}

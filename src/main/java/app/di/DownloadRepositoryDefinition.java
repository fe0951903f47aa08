/*
 * Builds a new AppProviderViewModel on each invoke from the AppProvider in a Koin scope, as the
 * two-argument function the container calls; DownloadActViewModelDefinition resolves the result.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import viewmodel.AppProviderViewModel;
import kotlin.jvm.functions.Function2;

/** Builds a new {@link AppProviderViewModel} from the scope's {@link AppProvider}. */
public final class DownloadRepositoryDefinition extends Lambda implements Function2 {
    public static final DownloadRepositoryDefinition INSTANCE = new DownloadRepositoryDefinition();

    public DownloadRepositoryDefinition() {
        // The 2 is the arity Kotlin's Lambda base reports for invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Only the AppProvider comes from the scope; the parameters checked above are not passed
        // on.
        return new AppProviderViewModel((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import viewmodel.AppProviderViewModel;
import functions.SuspendFunction2;

/** Builds a new {@link AppProviderViewModel} from the scope's {@link AppProvider}. */
public final class DownloadRepositoryDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final DownloadRepositoryDefinition instance = new DownloadRepositoryDefinition();

    public DownloadRepositoryDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Factory binding: each request wraps the scope's AppProvider in a new
        // AppProviderViewModel.
        return new AppProviderViewModel((AppProvider) scope.get(KClasses.of(AppProvider.class), null, null));
    }
}

package app.di;

import app.loader.Checks;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import functions.SuspendFunction2;

/** Supplies the shared {@link AppProvider} instance. */
public final class AppProviderDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final AppProviderDefinition instance = new AppProviderDefinition();

    public AppProviderDefinition() {
        // Arity 2 matches invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(parameters, "it");
        // Delegates to the companion's getInstance, so the scope never constructs its own
        // AppProvider.
        return AppProvider.Companion.getInstance();
    }
}

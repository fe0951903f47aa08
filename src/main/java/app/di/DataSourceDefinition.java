package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import functions.SuspendFunction2;
import app.playlist3.PlayerInsideMainRepository;

/** Builds a new {@link PlayerInsideMainRepository} from the scope's {@link AppProvider}. */
public final class DataSourceDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final DataSourceDefinition instance = new DataSourceDefinition();

    public DataSourceDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Factory binding: each request builds a new repository over the scope's AppProvider.
        return new PlayerInsideMainRepository((AppProvider) scope.get(KClasses.of(AppProvider.class), null, null));
    }
}

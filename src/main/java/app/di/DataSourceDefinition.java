/*
 * Builds a new PlayerInsideMainRepository on each invoke from the AppProvider resolved in a Koin
 * scope, shaped as the two-argument function the container calls.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.playlist3.PlayerInsideMainRepository;

/** Builds a new {@link PlayerInsideMainRepository} from the scope's {@link AppProvider}. */
public final class DataSourceDefinition extends Lambda implements Function2 {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        // A wrong argument type fails here with ClassCastException, before any check or lookup
        // runs.
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // The definition parameters are checked but not used; only the scope supplies the
        // dependency.
        return new PlayerInsideMainRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

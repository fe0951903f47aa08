/*
 * Turns AppProvider.Companion.getInstance() into a two-argument function over a Koin Scope and
 * DefinitionParameters, giving the container the AppProvider that several other definitions in
 * this package resolve by type.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/** Supplies the shared {@link AppProvider} instance. */
public final class AppProviderDefinition extends Lambda implements Function2 {
    public static final AppProviderDefinition INSTANCE = new AppProviderDefinition();

    public AppProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(parameters, "it");
        // Nothing is taken from the scope, so whether callers share one AppProvider rests on
        // getInstance, not on this class.
        return AppProvider.Companion.getInstance();
    }
}

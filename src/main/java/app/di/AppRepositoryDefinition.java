/*
 * Builds an AppProviderLoader from the AppProvider and ContentResolver held by a Koin scope, as a
 * two-argument function the container calls with the scope and definition parameters.
 */
package app.di;

import android.content.ContentResolver;

import alarm.AppProviderLoader;
import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/** Builds the single {@link AppProviderLoader} from dependencies resolved in the scope. */
public final class AppRepositoryDefinition extends Lambda implements Function2 {
    public static final AppRepositoryDefinition INSTANCE = new AppRepositoryDefinition();

    public AppRepositoryDefinition() {
        // The 2 is the arity Kotlin's Lambda base reports, matching invoke's two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(parameters, "it");
        // Arguments run left to right, so AppProvider is resolved before ContentResolver; the null
        // qualifier and null parameters request the plain binding of each type.
        return new AppProviderLoader((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null), (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }
}

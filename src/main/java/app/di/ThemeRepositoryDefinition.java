/*
 * Serves as a Koin definition function that wraps the scope's AppProvider in a new
 * AppProviderHolder. DetailThemeViewModelDefinition later resolves that holder from the scope.
 */
package app.di;

import app.theme.AppProviderHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a new {@link AppProviderHolder} (the theme detail repository) from the scope's {@link AppProvider}. */
public final class ThemeRepositoryDefinition extends Lambda implements Function2 {

    public static final ThemeRepositoryDefinition INSTANCE = new ThemeRepositoryDefinition();

    public ThemeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The only input is the AppProvider found by class with no qualifier; if the scope lacks
        // one, get throws and no holder is made.
        return new AppProviderHolder((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

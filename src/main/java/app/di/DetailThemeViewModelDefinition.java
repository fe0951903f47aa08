/*
 * Serves as the Koin definition function for DetailThemeViewModel. It checks that both arguments
 * are non-null and then builds the view model from the one AppProviderHolder found in the scope,
 * which is the type ThemeRepositoryDefinition constructs. The definition parameters carry nothing
 * it uses.
 */
package app.di;

import app.theme.AppProviderHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.DetailThemeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a DetailThemeViewModel over the theme repository in the scope. */
public final class DetailThemeViewModelDefinition extends Lambda implements Function2 {

    public static final DetailThemeViewModelDefinition INSTANCE = new DetailThemeViewModelDefinition();

    public DetailThemeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified lookup throws if no AppProviderHolder definition is reachable from this
        // scope.
        return new DetailThemeViewModel((AppProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppProviderHolder.class), null, null));
    }
}

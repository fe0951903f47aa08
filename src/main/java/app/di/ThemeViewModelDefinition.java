/*
 * Koin view-model definition that hands the scope's ThemeDataSource to a new ThemeViewModel; the
 * DefinitionParameters are checked but never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.theme.ui.ThemeDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.ThemeViewModel;

public final class ThemeViewModelDefinition extends Lambda implements Function2 {

    public static final ThemeViewModelDefinition INSTANCE = new ThemeViewModelDefinition();

    public ThemeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        // The lookup returns the unqualified ThemeDataSource binding; ThemeRepositoryDefinition2
        // is the shown lambda that builds such a data source from an AppProvider.
        return new ThemeViewModel((ThemeDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ThemeDataSource.class), null, null));
    }
}

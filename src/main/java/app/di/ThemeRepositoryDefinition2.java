/*
 * Koin definition producing a new ThemeDataSource backed by the AppProvider resolved from the
 * calling scope; the DefinitionParameters are only checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.theme.ui.ThemeDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

public final class ThemeRepositoryDefinition2 extends Lambda implements Function2 {

    public static final ThemeRepositoryDefinition2 INSTANCE = new ThemeRepositoryDefinition2();

    public ThemeRepositoryDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(single, "$this$factory");
        Checks.checkParameter(it, "it");
        // AppProvider is looked up by class with no qualifier or parameters, and a new
        // ThemeDataSource is built on every invocation rather than cached here.
        return new ThemeDataSource((AppProvider) single.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

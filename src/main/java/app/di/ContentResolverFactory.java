/*
 * Koin factory body that builds a HistoryRepository from the AppProvider singleton.
 * ModuleDefinition registers it under the HistoryRepository key, and HistoryViewModelDefinition
 * resolves that type through it.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.history.HistoryRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

public final class ContentResolverFactory extends Lambda implements Function2 {

    public static final ContentResolverFactory INSTANCE = new ContentResolverFactory();

    public ContentResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parametersHolder, "it");
        // Each call yields a new repository, but the AppProvider passed in is the one shared
        // singleton from the root scope.
        return new HistoryRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

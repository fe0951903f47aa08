/*
 * Koin factory body that builds an OfflineRepository from the AppProvider and ContentResolver
 * found in the calling scope. ModuleDefinition registers it as a factory, so each request gets a
 * new repository, while both dependencies are registered there as singletons and are shared.
 */
package app.di;

import android.content.ContentResolver;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.playlist.offline.OfflineRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

public final class CacheDefinition extends Lambda implements Function2 {

    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        // Arity 2 matches Function2, which Koin calls with the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is looked up by its class key with no qualifier and no parameters, and
        // the lookup fails at call time if no definition for that type is loaded.
        return new OfflineRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null), (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }
}

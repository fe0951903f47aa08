package app.di;

import android.content.ContentResolver;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.playlist.offline.OfflineRepository;
import app.util.collections.Lambda;
import app.util.collections.Reflections;
import app.loader.Checks;
import parameter.ParametersHolder;
import scope.Scope;
import functions.SuspendFunction2;

/**
 * Factory for OfflineRepository, built per lookup over the shared AppProvider and ContentResolver.
 */
public final class CacheDefinition extends Lambda implements SuspendFunction2 {

    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        // No parameters are read, but a null holder is still rejected.
        Checks.checkNotNullParameter(parametersHolder, "it");
        // Both singles must be registered before this factory is resolved.
        return new OfflineRepository((AppProvider) scope.get(Reflections.getKotlinClass(AppProvider.class), null, null), (ContentResolver) scope.get(Reflections.getKotlinClass(ContentResolver.class), null, null));
    }
}

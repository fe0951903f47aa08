package app.di;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.history.HistoryRepository;
import app.util.collections.Lambda;
import app.util.collections.Reflections;
import app.loader.Checks;
import parameter.ParametersHolder;
import scope.Scope;
import functions.SuspendFunction2;

/**
 * Factory for HistoryRepository, building a new one per lookup over the shared AppProvider.
 */
public final class ContentResolverFactory extends Lambda implements SuspendFunction2 {

    public static final ContentResolverFactory INSTANCE = new ContentResolverFactory();

    public ContentResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        // No parameters are read, but a null holder is still rejected.
        Checks.checkNotNullParameter(parametersHolder, "it");
        // Fails if no AppProvider is registered in the scope.
        return new HistoryRepository((AppProvider) scope.get(Reflections.getKotlinClass(AppProvider.class), null, null));
    }
}

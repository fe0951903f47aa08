package app.di;

import android.content.ContentResolver;

import alarm.AppProviderLoader;
import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import functions.SuspendFunction2;

/** Builds the single {@link AppProviderLoader} from dependencies resolved in the scope. */
public final class AppRepositoryDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; the same instance is reused wherever this single definition is registered.
     */
    public static final AppRepositoryDefinition instance = new AppRepositoryDefinition();

    public AppRepositoryDefinition() {
        // Arity 2: invoke takes the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(parameters, "it");
        // The AppProvider comes from the scope rather than the companion directly, so it follows
        // whatever binding the scope holds.
        return new AppProviderLoader((AppProvider) scope.get(KClasses.of(AppProvider.class), null, null), (ContentResolver) scope.get(KClasses.of(ContentResolver.class), null, null));
    }
}

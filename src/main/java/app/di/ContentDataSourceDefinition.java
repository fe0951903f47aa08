package app.di;

import android.content.ContentResolver;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import functions.SuspendFunction2;
import search.SearchRepository;

/** Builds a new {@link SearchRepository} from dependencies resolved in the scope. */
public final class ContentDataSourceDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final ContentDataSourceDefinition instance = new ContentDataSourceDefinition();

    public ContentDataSourceDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Factory binding: each request builds a new repository, but the AppProvider and
        // ContentResolver come from the scope's bindings.
        return new SearchRepository((AppProvider) scope.get(KClasses.of(AppProvider.class), null, null), (ContentResolver) scope.get(KClasses.of(ContentResolver.class), null, null));
    }
}

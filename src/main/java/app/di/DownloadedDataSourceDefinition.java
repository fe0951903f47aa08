package app.di;

import android.content.ContentResolver;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import downloaded.ui.DownloadedRepository;
import functions.SuspendFunction2;

/** Builds a new {@link DownloadedRepository} from dependencies resolved in the scope. */
public final class DownloadedDataSourceDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final DownloadedDataSourceDefinition instance = new DownloadedDataSourceDefinition();

    public DownloadedDataSourceDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Factory binding: each request builds a new repository over the scope's AppProvider and
        // ContentResolver, passed in that order.
        return new DownloadedRepository((AppProvider) scope.get(KClasses.of(AppProvider.class), null, null), (ContentResolver) scope.get(KClasses.of(ContentResolver.class), null, null));
    }
}

/*
 * Builds a DownloadingRepository from the AppProvider in a Koin scope, as the two-argument
 * function the container calls with the scope and definition parameters.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import app.download.ui.DownloadingRepository;
import kotlin.jvm.functions.Function2;

/** Builds a new {@link DownloadingRepository} from the scope's {@link AppProvider}. */
public final class ResourceRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The class keeps no state, so one instance can back every call.
     */
    public static final ResourceRepositoryDefinition INSTANCE = new ResourceRepositoryDefinition();

    public ResourceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        // Casts fail with ClassCastException on a wrong type, while a null passes through to the
        // checks below.
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        // The parameters are checked only; nothing reads them afterward.
        Checks.checkNotNullParameter(parameters, "it");
        // Factory binding: each request builds a new DownloadingRepository over the scope's
        // AppProvider.
        return new DownloadingRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

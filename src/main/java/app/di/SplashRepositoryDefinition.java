/*
 * Serves as a Koin definition function that builds a SplashRepository over the AppProvider in the
 * scope. SplashViewModelDefinition fetches that repository from the scope in turn.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import splash.SplashRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a new {@link SplashRepository} from the scope's {@link AppProvider}. */
public final class SplashRepositoryDefinition extends Lambda implements Function2 {

    public static final SplashRepositoryDefinition INSTANCE = new SplashRepositoryDefinition();

    public SplashRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing from the definition parameters reaches the repository; its only input is the
        // AppProvider resolved by class, which throws if undefined.
        return new SplashRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

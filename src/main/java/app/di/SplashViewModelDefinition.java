/*
 * Serves as the Koin definition function for SplashViewModel. After checking both arguments for
 * null, it builds the view model from the SplashRepository in the scope, the type
 * SplashRepositoryDefinition constructs.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash.SplashViewModel;
import splash.SplashRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a SplashViewModel over the splash repository in the scope. */
public final class SplashViewModelDefinition extends Lambda implements Function2 {

    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    public SplashViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters, so it resolves the default
        // SplashRepository definition and throws if none is reachable.
        return new SplashViewModel((SplashRepository) scope.get(Reflection.getOrCreateKotlinClass(SplashRepository.class), null, null));
    }
}

/*
 * Builds a new ResultNotificationViewModel on each invoke without any dependencies, as a
 * two-argument function a Koin container calls.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi.ResultNotificationViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/** Builds a {@link ResultNotificationViewModel}. */
public final class ResultNotificationViewModelDefinition extends Lambda implements Function2 {
    public static final ResultNotificationViewModelDefinition INSTANCE = new ResultNotificationViewModelDefinition();

    public ResultNotificationViewModelDefinition() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // The scope is checked but not read, so this call looks up no other binding.
        return new ResultNotificationViewModel();
    }
}

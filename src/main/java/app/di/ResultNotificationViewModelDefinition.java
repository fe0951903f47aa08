package app.di;

import app.loader.Checks;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi.ResultNotificationViewModel;
import scope.Scope;
import functions.SuspendFunction2;

/** Builds a {@link ResultNotificationViewModel}. */
public final class ResultNotificationViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final ResultNotificationViewModelDefinition instance = new ResultNotificationViewModelDefinition();

    public ResultNotificationViewModelDefinition() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        // The scope is checked for null even though it is never used here.
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Takes no dependencies, so the parameters are ignored.
        return new ResultNotificationViewModel();
    }
}

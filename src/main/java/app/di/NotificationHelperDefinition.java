package app.di;

import app.loader.Checks;
import collections.Lambda;
import parameters.ParametersHolder;
import scope.Scope;
import local.LocalSource;
import functions.SuspendFunction2;

/** Builds a new {@link LocalSource} on each request. */
public final class NotificationHelperDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final NotificationHelperDefinition instance = new NotificationHelperDefinition();

    public NotificationHelperDefinition() {
        // Arity 2 matches invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Registered as a factory, so every request gets a fresh LocalSource with no shared state.
        return new LocalSource();
    }
}

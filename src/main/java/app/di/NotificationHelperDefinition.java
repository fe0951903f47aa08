/*
 * Builds a new LocalSource on every invoke, with no dependencies, as a two-argument function a
 * Koin container calls.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.online.trending.LocalSource;
import kotlin.jvm.functions.Function2;

/** Builds a new {@link LocalSource} on each request. */
public final class NotificationHelperDefinition extends Lambda implements Function2 {
    /**
     * Reusable instance; the class has no fields.
     */
    public static final NotificationHelperDefinition INSTANCE = new NotificationHelperDefinition();

    public NotificationHelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // The scope and parameters are checked but unused, so this call depends on no other
        // binding.
        return new LocalSource();
    }
}

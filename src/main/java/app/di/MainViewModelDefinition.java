/*
 * Builds a MainViewModel on each invoke from an AppProviderLoader and a MusicServiceConnection
 * resolved in a Koin scope; AppRepositoryDefinition in this package builds that loader.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import alarm.AppProviderLoader;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.MainViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;

/** Builds a {@link MainViewModel} from dependencies resolved in the scope. */
public final class MainViewModelDefinition extends Lambda implements Function2 {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        // Arity 2 matches the scope and parameters passed to invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // The loader is resolved first, then the connection; the definition parameters are checked
        // but never reach the view model.
        return new MainViewModel((AppProviderLoader) scope.get(Reflection.getOrCreateKotlinClass(AppProviderLoader.class), null, null),
                (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

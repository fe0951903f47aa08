package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import alarm.AppProviderLoader;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.MainViewModel;
import scope.Scope;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;

/** Builds a {@link MainViewModel} from dependencies resolved in the scope. */
public final class MainViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance serves every resolution.
     */
    public static final MainViewModelDefinition instance = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Resolves AppProviderLoader, so that type must be bound in the scope before this view
        // model is requested.
        return new MainViewModel((AppProviderLoader) scope.get(KClasses.of(AppProviderLoader.class), null, null),
                (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

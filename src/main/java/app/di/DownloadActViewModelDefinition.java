package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.DownloadActViewModel;
import scope.Scope;
import viewmodel.AppProviderViewModel;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DownloadActViewModel} from dependencies resolved in the scope. */
public final class DownloadActViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance serves every resolution.
     */
    public static final DownloadActViewModelDefinition instance = new DownloadActViewModelDefinition();

    public DownloadActViewModelDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Resolves AppProviderViewModel from the scope, so a new one is built for each
        // DownloadActViewModel.
        return new DownloadActViewModel((AppProviderViewModel) scope.get(KClasses.of(AppProviderViewModel.class), null, null),
                (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

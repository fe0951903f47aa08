package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel;
import scope.Scope;
import downloaded.ui.DownloadedRepository;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DownloadedViewModel} from dependencies resolved in the scope. */
public final class DownloadedViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance serves every resolution.
     */
    public static final DownloadedViewModelDefinition instance = new DownloadedViewModelDefinition();

    public DownloadedViewModelDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Needs DownloadedRepository bound in the scope; each view model gets its own repository
        // from that factory.
        return new DownloadedViewModel((DownloadedRepository) scope.get(KClasses.of(DownloadedRepository.class), null, null),
                (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

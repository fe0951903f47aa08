/*
 * Registered in ModuleDefinition under DownloadingViewModel as a Factory entry flagged as a view
 * model. Each call resolves a DownloadingRepository, which is itself a factory, and the single
 * MusicServiceConnection. Each view model therefore gets its own repository while the connection
 * is shared.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;

import app.download.ui.DownloadingRepository;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/**
 * Builds a DownloadingViewModel from the DownloadingRepository and shared MusicServiceConnection in
 * the calling scope.
 */
public final class DownloadingViewModelDefinition extends Lambda implements Function2 {

    public static final DownloadingViewModelDefinition INSTANCE = new DownloadingViewModelDefinition();

    public DownloadingViewModelDefinition() {
        // Arity 2: Koin passes the scope and the definition parameters, in that order.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o2;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parametersHolder, "it");
        // The arguments resolve in constructor order, and a missing definition for either type
        // stops construction with a Koin lookup error.
        return new DownloadingViewModel((DownloadingRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadingRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

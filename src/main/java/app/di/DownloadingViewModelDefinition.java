package app.di;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;

import app.download.ui.ResourceRepository;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import app.util.collections.Lambda;
import app.util.collections.Reflections;
import parameter.ParametersHolder;
import scope.Scope;
import functions.SuspendFunction2;

/**
 * Builds a DownloadingViewModel from the ResourceRepository and shared MusicServiceConnection in
 * the calling scope.
 */
public final class DownloadingViewModelDefinition extends Lambda implements SuspendFunction2 {

    public static final DownloadingViewModelDefinition INSTANCE = new DownloadingViewModelDefinition();

    public DownloadingViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o2;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        // No parameters are read, but a null holder is still rejected.
        Checks.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies must be registered or the lookup fails when the view model is created.
        return new DownloadingViewModel((ResourceRepository) scope.get(Reflections.getKotlinClass(ResourceRepository.class), null, null), (MusicServiceConnection) scope.get(Reflections.getKotlinClass(MusicServiceConnection.class), null, null));
    }
}

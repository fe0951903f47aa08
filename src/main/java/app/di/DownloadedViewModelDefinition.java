/*
 * Builds a DownloadedViewModel on each invoke from a DownloadedRepository and a
 * MusicServiceConnection resolved in a Koin scope; DownloadedDataSourceDefinition in this package
 * builds that repository.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel;
import org.koin.core.scope.Scope;
import downloaded.ui.DownloadedRepository;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DownloadedViewModel} from dependencies resolved in the scope. */
public final class DownloadedViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; with no fields there is no state carried between calls.
     */
    public static final DownloadedViewModelDefinition INSTANCE = new DownloadedViewModelDefinition();

    public DownloadedViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // When the repository comes from DownloadedDataSourceDefinition, this lookup also pulls in
        // an AppProvider and a ContentResolver, so either one missing fails the whole call.
        return new DownloadedViewModel((DownloadedRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadedRepository.class), null, null),
                (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

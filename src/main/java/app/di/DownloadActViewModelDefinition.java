/*
 * Builds a DownloadActViewModel on each invoke from an AppProviderViewModel and a
 * MusicServiceConnection resolved in a Koin scope; DownloadRepositoryDefinition in this package
 * builds that AppProviderViewModel.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.DownloadActViewModel;
import org.koin.core.scope.Scope;
import viewmodel.AppProviderViewModel;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DownloadActViewModel} from dependencies resolved in the scope. */
public final class DownloadActViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance suffices, as the class keeps no fields.
     */
    public static final DownloadActViewModelDefinition INSTANCE = new DownloadActViewModelDefinition();

    public DownloadActViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // The AppProviderViewModel is looked up by type like any other dependency, before the
        // connection; each lookup passes no qualifier and no parameters.
        return new DownloadActViewModel((AppProviderViewModel) scope.get(Reflection.getOrCreateKotlinClass(AppProviderViewModel.class), null, null),
                (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

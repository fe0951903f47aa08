/*
 * Serves as the Koin definition function for HistoryFragViewModel. It checks its two arguments for
 * null, looks up a HistoryRepository and a MusicServiceConnection in the scope by class alone, and
 * constructs the view model with them, repository first.
 */
package app.di;

import app.history.HistoryRepository;
import app.playback.MusicServiceConnection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a HistoryFragViewModel from the history repository and the shared MusicServiceConnection. */
public final class HistoryFragViewModelDefinition extends Lambda implements Function2 {

    public static final HistoryFragViewModelDefinition INSTANCE = new HistoryFragViewModelDefinition();

    public HistoryFragViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookups run left to right, so a missing HistoryRepository definition fails before
        // the connection is requested. Either failure throws, and no view model is built.
        return new HistoryFragViewModel((HistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

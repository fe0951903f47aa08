/*
 * Koin view model body registered for HistoryViewModel. It resolves the HistoryRepository, which
 * ContentResolverFactory builds afresh for each request, and the single MusicServiceConnection,
 * then constructs the view model from the two.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel;

import app.history.HistoryRepository;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

public final class HistoryViewModelDefinition extends Lambda implements Function2 {

    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o2;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parametersHolder, "it");
        // The repository is resolved first, then the connection; if either type has no loaded
        // definition, the lookup fails here and no view model is built.
        return new HistoryViewModel((HistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

package app.di;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel;

import app.history.HistoryRepository;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import app.util.collections.Lambda;
import app.util.collections.Reflections;
import parameter.ParametersHolder;
import scope.Scope;
import functions.SuspendFunction2;

/**
 * Builds a HistoryViewModel from the scope's HistoryRepository and shared MusicServiceConnection.
 */
public final class HistoryViewModelDefinition extends Lambda implements SuspendFunction2 {

    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o2;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parametersHolder, "it");
        // HistoryRepository is a factory, so each view model gets a fresh repository but the same
        // connection.
        return new HistoryViewModel((HistoryRepository) scope.get(Reflections.getKotlinClass(HistoryRepository.class), null, null), (MusicServiceConnection) scope.get(Reflections.getKotlinClass(MusicServiceConnection.class), null, null));
    }
}

package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.SearchViewModel;
import scope.Scope;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;
import search.SearchRepository;

/** Builds a {@link SearchViewModel} from dependencies resolved in the scope. */
public final class SearchViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final SearchViewModelDefinition instance = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Needs SearchRepository bound in the scope; that binding yields a fresh repository per
        // resolution.
        return new SearchViewModel((SearchRepository) scope.get(KClasses.of(SearchRepository.class), null, null), (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

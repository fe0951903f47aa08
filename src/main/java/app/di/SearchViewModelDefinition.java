/*
 * Builds a SearchViewModel on each invoke from a SearchRepository and a MusicServiceConnection
 * resolved in a Koin scope; ContentDataSourceDefinition in this package builds that repository.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.SearchViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;
import search.SearchRepository;

/** Builds a {@link SearchViewModel} from dependencies resolved in the scope. */
public final class SearchViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance suffices, as the class keeps no fields.
     */
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // When the repository comes from ContentDataSourceDefinition, resolving it also needs an
        // AppProvider and a ContentResolver; the repository is looked up before the connection.
        return new SearchViewModel((SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

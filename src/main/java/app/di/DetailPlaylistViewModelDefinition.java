/*
 * Serves as the Koin definition function for DetailPlaylistViewModel. After null checks on its two
 * arguments, it takes a DetailPlaylistRepository (as built by SongRepositoryDefinition) and a
 * MusicServiceConnection from the scope, then constructs the view model with them in that order.
 */
package app.di;

import app.playback.MusicServiceConnection;
import app.playlist4.DetailPlaylistRepository;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a DetailPlaylistViewModel from the detail playlist repository and the shared MusicServiceConnection. */
public final class DetailPlaylistViewModelDefinition extends Lambda implements Function2 {

    public static final DetailPlaylistViewModelDefinition INSTANCE = new DetailPlaylistViewModelDefinition();

    public DetailPlaylistViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups go through the scope with no qualifier and no parameters, so each resolves
        // the default definition of its class and throws if none exists; the repository is fetched
        // first.
        return new DetailPlaylistViewModel((DetailPlaylistRepository) scope.get(Reflection.getOrCreateKotlinClass(DetailPlaylistRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

/*
 * Builds a DetailAlbumViewModel on each invoke from a DetailAlbumRepository and a
 * MusicServiceConnection resolved in a Koin scope, as the two-argument function the container
 * calls.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.DetailAlbumViewModel;
import app.album.DetailAlbumRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DetailAlbumViewModel} from dependencies resolved in the scope. */
public final class DetailAlbumViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance; the class has no fields, so calls do not interfere with each
     * other.
     */
    public static final DetailAlbumViewModelDefinition INSTANCE = new DetailAlbumViewModelDefinition();

    public DetailAlbumViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Both types must be resolvable when invoke runs, since scope.get fails for a type with no
        // definition; the repository is resolved first, then the connection.
        return new DetailAlbumViewModel((DetailAlbumRepository) scope.get(Reflection.getOrCreateKotlinClass(DetailAlbumRepository.class), null, null),
                (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

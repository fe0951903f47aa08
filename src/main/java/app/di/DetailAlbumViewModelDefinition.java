package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.DetailAlbumViewModel;
import app.album.DetailAlbumRepository;
import scope.Scope;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DetailAlbumViewModel} from dependencies resolved in the scope. */
public final class DetailAlbumViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless, so one shared instance can serve every resolution of this definition.
     */
    public static final DetailAlbumViewModelDefinition instance = new DetailAlbumViewModelDefinition();

    public DetailAlbumViewModelDefinition() {
        // The 2 is the arity, matching the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Both dependencies are looked up without a qualifier or parameters, so the default
        // binding of each type is used.
        return new DetailAlbumViewModel((DetailAlbumRepository) scope.get(KClasses.of(DetailAlbumRepository.class), null, null),
                (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

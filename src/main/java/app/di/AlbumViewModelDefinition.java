/*
 * Serves as the Koin definition function for AlbumViewModel. invoke checks that the scope and
 * definition parameters are non-null, fetches an AlbumRepository (the type
 * PlaylistSourceDefinition constructs) and a MusicServiceConnection from the scope, and passes
 * both to the constructor. The parameters are not otherwise used.
 */
package app.di;

import album.AlbumRepository;
import app.playback.MusicServiceConnection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds an AlbumViewModel from the album repository and the shared MusicServiceConnection. */
public final class AlbumViewModelDefinition extends Lambda implements Function2 {

    public static final AlbumViewModelDefinition INSTANCE = new AlbumViewModelDefinition();

    public AlbumViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get has no qualifier and no parameters, so it resolves the unqualified definition
        // of that class and throws if the scope has none.
        return new AlbumViewModel((AlbumRepository) scope.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

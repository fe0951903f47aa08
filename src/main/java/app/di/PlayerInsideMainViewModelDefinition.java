/*
 * Serves as the Koin definition function for PlayerInsideMainViewModel. After null checks on the
 * scope and parameters, it resolves a PlayerInsideMainRepository and a MusicServiceConnection from
 * the scope by class, with no qualifier, and passes them to the constructor in that order.
 */
package app.di;

import app.playback.MusicServiceConnection;
import app.playlist3.PlayerInsideMainRepository;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a PlayerInsideMainViewModel from the playlist repository and the shared MusicServiceConnection. */
public final class PlayerInsideMainViewModelDefinition extends Lambda implements Function2 {

    public static final PlayerInsideMainViewModelDefinition INSTANCE = new PlayerInsideMainViewModelDefinition();

    public PlayerInsideMainViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The definition parameters are never read, so this view model can only receive what the
        // scope already holds; a missing definition for either class makes get throw.
        return new PlayerInsideMainViewModel((PlayerInsideMainRepository) scope.get(Reflection.getOrCreateKotlinClass(PlayerInsideMainRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

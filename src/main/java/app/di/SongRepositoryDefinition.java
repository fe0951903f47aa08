/*
 * Serves as a Koin definition function that constructs a DetailPlaylistRepository from the scope's
 * AppProvider. DetailPlaylistViewModelDefinition then fetches that repository from the scope.
 */
package app.di;

import app.playlist4.DetailPlaylistRepository;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a new {@link DetailPlaylistRepository} from the scope's {@link AppProvider}. */
public final class SongRepositoryDefinition extends Lambda implements Function2 {

    public static final SongRepositoryDefinition INSTANCE = new SongRepositoryDefinition();

    public SongRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new repository object is created on each invocation; the AppProvider comes from the
        // scope's unqualified definition and must exist, or get throws.
        return new DetailPlaylistRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

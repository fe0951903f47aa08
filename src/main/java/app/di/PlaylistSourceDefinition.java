/*
 * Serves as a Koin definition function that returns a new AlbumRepository on every call, despite
 * its name. It checks its two arguments for null and then reads a ContentResolver and an
 * AppProvider from the scope.
 */
package app.di;

import album.AlbumRepository;
import android.content.ContentResolver;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a new {@link AlbumRepository} from the scope's {@link ContentResolver} and {@link AppProvider}. */
public final class PlaylistSourceDefinition extends Lambda implements Function2 {

    public static final PlaylistSourceDefinition INSTANCE = new PlaylistSourceDefinition();

    public PlaylistSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The argument order is resolver first, then provider; SearchRepositoryDefinition passes
        // the same two types the other way round for DetailAlbumRepository.
        return new AlbumRepository((ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

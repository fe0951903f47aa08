/*
 * Serves as a Koin definition function that builds a DetailAlbumRepository, whatever the class
 * name suggests. It checks both arguments for null and then gives the constructor an AppProvider
 * and a ContentResolver from the scope.
 */
package app.di;

import android.content.ContentResolver;
import app.album.DetailAlbumRepository;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a new {@link DetailAlbumRepository} from the scope's {@link AppProvider} and {@link ContentResolver}. */
public final class SearchRepositoryDefinition extends Lambda implements Function2 {

    public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

    public SearchRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The provider comes before the resolver here, the reverse of the AlbumRepository
        // constructor call in PlaylistSourceDefinition. Each lookup has no qualifier, so it takes
        // the default definition of that class.
        return new DetailAlbumRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null), (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }
}

/*
 * Builds a fresh SearchRepository on each invoke from the scope's AppProvider and ContentResolver,
 * as a two-argument function a Koin container calls; SearchViewModelDefinition in this package
 * resolves that type.
 */
package app.di;

import android.content.ContentResolver;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import search.SearchRepository;

/** Builds a new {@link SearchRepository} from dependencies resolved in the scope. */
public final class ContentDataSourceDefinition extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one instance can serve every call.
     */
    public static final ContentDataSourceDefinition INSTANCE = new ContentDataSourceDefinition();

    public ContentDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        // Casting null succeeds, so a null scope reaches this check unchanged; the string is just
        // the name handed to it.
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        return new SearchRepository((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null), (ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }
}

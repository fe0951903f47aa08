/*
 * Builds a new DeviceListInsideMainRepository on each invoke from the ContentResolver and
 * AppProvider in a Koin scope, as a two-argument function; DeviceListInsideViewModelDefinition
 * resolves this type.
 */
package app.di;

import android.content.ContentResolver;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import org.koin.core.scope.Scope;
import devicelist.DeviceListInsideMainRepository;
import kotlin.jvm.functions.Function2;

/** Builds a new {@link DeviceListInsideMainRepository} from dependencies resolved in the scope. */
public final class DeviceListRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceListRepositoryDefinition INSTANCE = new DeviceListRepositoryDefinition();

    public DeviceListRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        // The string is only the name handed to the check; nothing else here reads it.
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // Unlike the other two-dependency builders here, this constructor takes ContentResolver
        // first and AppProvider second, so the lookups must keep that order if either side
        // changes.
        return new DeviceListInsideMainRepository((ContentResolver) scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

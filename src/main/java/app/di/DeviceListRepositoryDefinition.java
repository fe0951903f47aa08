package app.di;

import android.content.ContentResolver;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import scope.Scope;
import devicelist.DeviceListInsideMainRepository;
import functions.SuspendFunction2;

/** Builds a new {@link DeviceListInsideMainRepository} from dependencies resolved in the scope. */
public final class DeviceListRepositoryDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance is enough.
     */
    public static final DeviceListRepositoryDefinition instance = new DeviceListRepositoryDefinition();

    public DeviceListRepositoryDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "it");
        // The constructor takes ContentResolver first and AppProvider second, the reverse of the
        // other repositories here.
        return new DeviceListInsideMainRepository((ContentResolver) scope.get(KClasses.of(ContentResolver.class), null, null), (AppProvider) scope.get(KClasses.of(AppProvider.class), null, null));
    }
}

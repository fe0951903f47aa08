package app.di;

import app.loader.Checks;
import collections.KClasses;
import collections.Lambda;
import parameters.ParametersHolder;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.devicelist.DeviceListInsideViewModel;
import scope.Scope;
import devicelist.DeviceListInsideMainRepository;
import functions.SuspendFunction2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DeviceListInsideViewModel} from dependencies resolved in the scope. */
public final class DeviceListInsideViewModelDefinition extends Lambda implements SuspendFunction2 {
    /**
     * Stateless; one shared instance serves every resolution.
     */
    public static final DeviceListInsideViewModelDefinition instance = new DeviceListInsideViewModelDefinition();

    public DeviceListInsideViewModelDefinition() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // Needs DeviceListInsideMainRepository bound in the scope; each view model gets a fresh
        // repository from that factory.
        return new DeviceListInsideViewModel((DeviceListInsideMainRepository) scope.get(KClasses.of(DeviceListInsideMainRepository.class), null, null), (MusicServiceConnection) scope.get(KClasses.of(MusicServiceConnection.class), null, null));
    }
}

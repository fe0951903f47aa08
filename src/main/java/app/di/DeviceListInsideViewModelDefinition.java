/*
 * Builds a DeviceListInsideViewModel on each invoke from a DeviceListInsideMainRepository and a
 * MusicServiceConnection resolved in a Koin scope; DeviceListRepositoryDefinition in this package
 * builds that repository type.
 */
package app.di;

import app.loader.Checks;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.devicelist.DeviceListInsideViewModel;
import org.koin.core.scope.Scope;
import devicelist.DeviceListInsideMainRepository;
import kotlin.jvm.functions.Function2;
import app.playback.MusicServiceConnection;

/** Builds a {@link DeviceListInsideViewModel} from dependencies resolved in the scope. */
public final class DeviceListInsideViewModelDefinition extends Lambda implements Function2 {
    public static final DeviceListInsideViewModelDefinition INSTANCE = new DeviceListInsideViewModelDefinition();

    public DeviceListInsideViewModelDefinition() {
        // Arity 2 tells Kotlin's Lambda base how many arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Checks.checkNotNullParameter(scope, "$this$viewModel");
        Checks.checkNotNullParameter(parameters, "it");
        // If the repository comes from DeviceListRepositoryDefinition, resolving it also resolves
        // a ContentResolver and an AppProvider, so a missing one fails this call too.
        return new DeviceListInsideViewModel((DeviceListInsideMainRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceListInsideMainRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

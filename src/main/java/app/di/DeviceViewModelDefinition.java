/*
 * Serves as the Koin definition function for DeviceViewModel. It checks both arguments for null,
 * then gets a MediaRepository (the type ThemeSourceDefinition constructs) and a
 * MusicServiceConnection from the scope. The repository goes first to the constructor, and the
 * definition parameters are left unused.
 */
package app.di;

import app.devicelist.MediaRepository;
import app.playback.MusicServiceConnection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.DeviceViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a DeviceViewModel from the shared MediaRepository and MusicServiceConnection. */
public final class DeviceViewModelDefinition extends Lambda implements Function2 {

    /**
     * The class holds no state, so this one shared instance can serve every call.
     */
    public static final DeviceViewModelDefinition INSTANCE = new DeviceViewModelDefinition();

    public DeviceViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A missing definition for either class makes get throw before the view model is built.
        return new DeviceViewModel((MediaRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null), (MusicServiceConnection) scope.get(Reflection.getOrCreateKotlinClass(MusicServiceConnection.class), null, null));
    }
}

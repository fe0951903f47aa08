/*
 * Serves as the Koin definition function for DialogSelectPlaylistViewModel. invoke rejects a null
 * scope or parameter set, then builds the view model from the single AppProvider it looks up in
 * the scope, with no qualifier and no parameters.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.veldetro.eto.mixidownloader.widgets.fairyplaylist.DialogSelectPlaylistViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds a DialogSelectPlaylistViewModel over the scope's {@link AppProvider}. */
public final class DialogSelectPlaylistViewModelDefinition extends Lambda implements Function2 {

    public static final DialogSelectPlaylistViewModelDefinition INSTANCE = new DialogSelectPlaylistViewModelDefinition();

    public DialogSelectPlaylistViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is the only dependency, and the definition parameters are never read, so callers
        // cannot pass values into the view model this way.
        return new DialogSelectPlaylistViewModel((AppProvider) scope.get(Reflection.getOrCreateKotlinClass(AppProvider.class), null, null));
    }
}

package app.di;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.theme.ui.ThemeDataSource;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.ThemeViewModel;

/**
 * Factory that builds a ThemeViewModel from the ThemeDataSource resolved in the given scope, which
 * must be registered before this runs.
 */
public final class ThemeViewModelDefinition extends LambdaBase implements SuspendFunction2 {

    public static final ThemeViewModelDefinition INSTANCE = new ThemeViewModelDefinition();

    public ThemeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 viewModel = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        return new ThemeViewModel((ThemeDataSource) viewModel.a(ReflectionHelper.kotlinClassOf(ThemeDataSource.class), null, null));
    }
}

package app.di;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.theme.ui.ThemeDataSource;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

/**
 * Builds a new ThemeDataSource on each call from the AppProvider in scope; resolution fails if
 * AppProvider is not registered.
 */
public final class ThemeRepositoryDefinition2 extends LambdaBase implements SuspendFunction2 {

    public static final ThemeRepositoryDefinition2 INSTANCE = new ThemeRepositoryDefinition2();

    public ThemeRepositoryDefinition2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 single = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(single, "$this$factory");
        Checks.checkParameter(it, "it");
        return new ThemeDataSource((AppProvider) single.a(ReflectionHelper.kotlinClassOf(AppProvider.class), null, null));
    }
}

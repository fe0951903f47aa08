package app.di;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.local.LocalSource;
import app.online.repository.OnlineRepository;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

/**
 * Builds a new OnlineRepository on each call from the AppProvider and LocalSource bindings in
 * scope; both must be registered first.
 */
public final class OnlineRepositoryDefinition extends LambdaBase implements SuspendFunction2 {
    public static final OnlineRepositoryDefinition INSTANCE = new OnlineRepositoryDefinition();

    public OnlineRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 viewModel = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(viewModel, "$this$factory");
        Checks.checkParameter(it, "it");
        // Dependencies are resolved in argument order, AppProvider before LocalSource, using the
        // default unqualified bindings.
        return new OnlineRepository((AppProvider) viewModel.a(ReflectionHelper.kotlinClassOf(AppProvider.class), null, null),
                (LocalSource) viewModel.a(ReflectionHelper.kotlinClassOf(LocalSource.class), null, null));
    }
}

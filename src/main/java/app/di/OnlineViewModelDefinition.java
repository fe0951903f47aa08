package app.di;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.online.repository.OnlineRepository;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel;

/**
 * Factory that builds an OnlineViewModel from the OnlineRepository resolved in the given scope;
 * that binding must exist before this runs.
 */
public final class OnlineViewModelDefinition extends LambdaBase implements SuspendFunction2 {

    public static final OnlineViewModelDefinition INSTANCE = new OnlineViewModelDefinition();

    public OnlineViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 viewModel = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        return new OnlineViewModel((OnlineRepository) viewModel.a(ReflectionHelper.kotlinClassOf(OnlineRepository.class), null, null));
    }
}

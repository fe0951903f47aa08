package app.di;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.playlist.offline.OfflineRepository;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel;

/**
 * Factory that builds an OfflineViewModel from the repository resolved in the given scope; the
 * scope must already hold an OfflineRepository binding or resolution fails.
 */
public final class OfflineViewModelDefinition extends LambdaBase implements SuspendFunction2 {

    public static final OfflineViewModelDefinition INSTANCE = new OfflineViewModelDefinition();

    public OfflineViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 viewModel = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(viewModel, "$this$viewModel");
        Checks.checkParameter(it, "it");
        // Both qualifier and parameter arguments are null, so the default unqualified
        // OfflineRepository binding is used.
        return new OfflineViewModel((OfflineRepository) viewModel.a(ReflectionHelper.kotlinClassOf(OfflineRepository.class), null, null));
    }
}

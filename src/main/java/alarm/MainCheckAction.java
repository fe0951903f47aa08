package alarm;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

import app.binding.MainDrawerBinding;
import app.function.NoArgFunction;
import app.lang.Unit;
import app.util.collections.LambdaBase;

/**
 * Re-checks the main switch; used as the dialog action that undoes turning notifications off.
 */
public final class MainCheckAction extends LambdaBase implements NoArgFunction<Object> {
    public final FairyMainAct activity;

    public MainCheckAction(FairyMainAct fairyMainAct) {
        super(0);
        this.activity = fairyMainAct;
    }

    @Override
    public final Object invoke() {
        ((MainDrawerBinding) this.activity.getBinding()).switchMaterial.setChecked(true);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that sets the main activity's switchView to checked;
 * ToggleCheckedListener hands it to the notification dialog it opens when that setting is turned
 * off.
 */
package alarm;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

import app.binding.MainDrawerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MainCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final FairyMainAct activity;

    public MainCheckAction(FairyMainAct fairyMainAct) {
        super(0);
        this.activity = fairyMainAct;
    }

    @Override
    public final Unit invoke() {
        ((MainDrawerBinding) this.activity.getBinding()).switchView.setChecked(true);
        return Unit.INSTANCE;
    }
}

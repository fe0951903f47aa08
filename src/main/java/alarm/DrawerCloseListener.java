/*
 * Runs a callback once when the main activity's drawer finishes closing, then unregisters itself;
 * opening, sliding and state changes are ignored.
 */
package alarm;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.MainDrawerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

public final class DrawerCloseListener implements DrawerLayout.DrawerListener {
    public final Function0<Unit> callback;
    public final FairyMainAct activity;

    public DrawerCloseListener(Function0<Unit> callback, FairyMainAct fairyMainAct) {
        this.callback = callback;
        this.activity = fairyMainAct;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Checks.checkNotNullParameter(drawerView, "drawerView");
        // The callback runs before removal, and because the listener removes itself inside the
        // close event, each registration triggers it at most once.
        this.callback.invoke();
        ((MainDrawerBinding) this.activity.getBinding()).drawerLayout.removeDrawerListener(this);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Checks.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Checks.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerStateChanged(int n10) {
    }
}

/*
 * Observes LiveData values for FairyThemeAct and reacts in one of two ways, chosen when it is
 * built. As a list observer, it puts each new list of themes into the activity's adapter. As a
 * single-theme observer, it opens the detail screen for the emitted theme and passes a
 * ThemeDetailLauncher that applies and reloads themes when that screen returns a result.
 */
package app.theme.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.FairyThemeAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import app.base.BaseRecyclerAdapter;
import app.repository.ActivityLauncher;
import app.loader.Checks;

import java.util.List;
import java.util.Objects;

/**
 * Kind 0 puts a new theme list into the adapter; any other kind opens the detail screen of a theme.
 */
public final class ThemeChangeObserver implements Observer {
    public final int kind;
    public final FairyThemeAct activity;

    /**
     * The kind is fixed for the observer's life, so each LiveData needs its own instance with the
     * right kind.
     */
    public ThemeChangeObserver(FairyThemeAct fairyThemeAct, int i2) {
        this.kind = i2;
        this.activity = fairyThemeAct;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FairyThemeAct fairyThemeAct = this.activity;
                List list = (List) obj;
                int i2 = FairyThemeAct.INIT_STATE;
                Checks.checkNotNullParameter(fairyThemeAct, "this$0");
                BaseRecyclerAdapter adapter = fairyThemeAct.getAdapter();
                Checks.checkNotNullExpressionValue(list, "it");
                // Replaces the adapter's whole list with the emitted one.
                adapter.setData(list);
                return;
            default:
                FairyThemeAct fairyThemeAct2 = this.activity;
                ThemeMusic themeMusic = (ThemeMusic) obj;
                int i3 = FairyThemeAct.INIT_STATE;
                Checks.checkNotNullParameter(fairyThemeAct2, "this$0");
                Checks.checkNotNullExpressionValue(themeMusic, "item");
                ThemeDetailLauncher call = new ThemeDetailLauncher(fairyThemeAct2);
                Objects.requireNonNull(FairyThemeDetailAct.Companion);
                Intent intent = new Intent(fairyThemeAct2, FairyThemeDetailAct.class);
                // The theme is put under EXTRA_THEME, so ThemeMusic must be a type putExtra
                // accepts, such as Parcelable or Serializable.
                intent.putExtra("EXTRA_THEME", themeMusic);
                // Starts the detail screen with request code 26 and registers the launcher as the
                // callback for its result.
                ActivityLauncher.DefaultImpls.startActivityForResult$default(fairyThemeAct2, intent, 26, call, null, 8, null);
                return;
        }
    }
}

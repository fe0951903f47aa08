/*
 * Click callback for one theme card. It holds the adapter, the card's bound position and its
 * theme, and on each click forwards the position and the theme to the adapter's onItemClick.
 */
package app.theme.ui;

import android.view.View;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;

import app.loader.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThemeClickHandler extends Lambda implements Function1 {
    public final ThemeAdapter adapter;
    public final int position;
    public final ThemeMusic theme;

    public ThemeClickHandler(ThemeAdapter themeAdapter, int i2, ThemeMusic themeMusic) {
        super(1);
        this.adapter = themeAdapter;
        this.position = i2;
        this.theme = themeMusic;
    }

    @Override
    public Object invoke(Object view) {
        Checks.checkNotNullParameter((View) view, "it");
        // onItemClick is read at click time rather than when the handler is built, so a listener
        // set later still applies. While it is null, clicks do nothing.
        Function2 nVar = this.adapter.onItemClick;
        if (nVar != null) {
            nVar.invoke(Integer.valueOf(this.position), this.theme);
        }
        return Unit.INSTANCE;
    }
}

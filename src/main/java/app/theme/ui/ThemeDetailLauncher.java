/*
 * Result callback for the theme detail screen. Whatever result code and intent arrive, it makes
 * the activity apply its theme and then asks the view model to load themes again.
 */
package app.theme.ui;

import android.content.Intent;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.FairyThemeAct;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThemeDetailLauncher extends Lambda implements Function2 {
    public final FairyThemeAct activity;

    public ThemeDetailLauncher(FairyThemeAct fairyThemeAct) {
        super(2);
        this.activity = fairyThemeAct;
    }

    @Override
    public Object invoke(Object num, Object intent) {
        ((Number) num).intValue();
        Intent intent2 = (Intent) intent;
        // Applying the theme first means the reload that follows runs after the activity has taken
        // on the current theme.
        this.activity.applyTheme();
        this.activity.getViewModel().loadTheme();
        return Unit.INSTANCE;
    }
}

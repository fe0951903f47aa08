/*
 * Handles a click on one theme page by passing the captured position and theme to the adapter's
 * clickListener. It reads clickListener at click time, so a listener set after binding still
 * receives clicks.
 */
package app.theme;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;

public final class ThemeClickListener extends Lambda implements Function1 {
    public final int position;
    public final ThemeMusic music;
    public final ThemeAdapter $adapter;

    public ThemeClickListener(ThemeAdapter adapter, int position, ThemeMusic music) {
        // super(1) gives the lambda an arity of one, the clicked view.
        super(1);
        this.position = position;
        this.music = music;
        this.$adapter = adapter;
    }

    @Override
    public Object invoke(Object view) {
        Checks.checkNotNullParameter((View) view, "it");
        Function2 clickListener = this.$adapter.clickListener;
        if (clickListener != null) {
            clickListener.invoke(this.position, this.music);
        }
        return Unit.INSTANCE;
    }

}

package app.theme;

import android.view.View;

import app.callbacks.SuspendFunction2;
import app.callbacks.UnaryFunction;
import app.lambdas.AbstractLambda;
import app.lang.VoidResult;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;

/**
 * Forwards a theme row click to the adapter's listener, if one is set, with the position and theme
 * captured at bind time.
 */
public final class ThemeClickListener extends AbstractLambda implements UnaryFunction {
    public final int position;
    public final ThemeMusic music;
    public final ThemeAdapter $adapter;

    public ThemeClickListener(ThemeAdapter adapter, int position, ThemeMusic music) {
        super(1);
        this.position = position;
        this.music = music;
        this.$adapter = adapter;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is checked for null but otherwise not used.
        Checks.checkNotNullParameter((View) view, "it");
        SuspendFunction2 clickListener = this.$adapter.clickListener;
        if (clickListener != null) {
            clickListener.invoke(this.position, this.music);
        }
        return VoidResult.instance;
    }

}

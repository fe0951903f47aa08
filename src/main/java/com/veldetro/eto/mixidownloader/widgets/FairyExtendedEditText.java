/*
 * An edit text that lets its owner react when the back key is released while the soft keyboard is
 * up. It sees the key in onKeyPreIme, before the input method acts on it. It dispatches the key to
 * itself, then runs an optional callback held in a public field that also has a getter and setter.
 */
package com.veldetro.eto.mixidownloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.loader.Checks;

public final class FairyExtendedEditText extends AppCompatEditText {
    /**
     * Null means no listener; the key is still dispatched.
     */
    public Function0<Unit> onBackPress;

    public FairyExtendedEditText(Context context) {
        super(context);
        // Each constructor checks the context only after super has run.
        Checks.checkNotNull(context);
    }

    public FairyExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Checks.checkNotNull(context);
    }

    public FairyExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Checks.checkNotNull(context);
    }

    public final Function0<Unit> getOnBackPress() {
        return this.onBackPress;
    }

    public final void setOnBackPress(
            Function0<Unit> onBackPress) {
        this.onBackPress = onBackPress;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Rejects a null event before the key code is read.
        Checks.checkNotNullParameter(event, "event");
        // Back key released: dispatch it normally, then notify the listener.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The view handles the key first, so the callback runs after the normal back handling.
            dispatchKeyEvent(event);
            Function0<Unit> callback = this.onBackPress;
            if (callback != null) {
                callback.invoke();
            }
            // Returning false leaves the event unconsumed, so the input method still receives it.
            return false;
        }
        // Any other key, and the back key press (ACTION_DOWN), get the default pre-input-method
        // handling.
        return super.onKeyPreIme(keyCode, event);
    }
}

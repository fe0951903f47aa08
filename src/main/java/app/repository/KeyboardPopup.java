/*
 * A popup window whose inflated content holds the view that KeyboardLayoutListener measures. It
 * also keeps the listener list and the last-height and lowest-offset state that the layout
 * listener reads and updates on each pass.
 */
package app.repository;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.veldetro.eto.mixidownloader.R;

import java.util.ArrayList;

import app.loader.Checks;

public final class KeyboardPopup extends PopupWindow {
    public static final int UNSET = 0;
    public final Activity activity;
    public int lastKeyboardHeight = -1;
    /**
     * Starts at 0 and only decreases, keeping the most negative raw reading.
     */
    public int lowestOffset;
    public ArrayList<KeyboardHeightListener> listeners;
    public View keyResizeContainer;
    public View anchorView;

    public KeyboardPopup(Activity activity) {
        super(activity);
        Checks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listeners = new ArrayList<>();
        View rootView = View.inflate(activity, R.layout.keyboard_popup, null);
        setContentView(rootView);
        View findViewById = getContentView().findViewById(R.id.keyResizeContainer);
        Checks.checkNotNullExpressionValue(findViewById, "contentView.findViewById(R.id.keyResizeContainer)");
        this.keyResizeContainer = findViewById;
        setSoftInputMode(21);
        setInputMethodMode(1);
        int width = UNSET;
        setWidth(width);
        setHeight(-1);
    }

    public interface KeyboardHeightListener {
        void onHeightChanged(int i);
    }
}

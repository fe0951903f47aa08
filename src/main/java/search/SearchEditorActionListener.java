/*
 * Handles editor actions from the search input. On the done action it hides the soft keyboard,
 * refocuses the search field and passes the typed text to the activity's search view model. Every
 * path returns true, so the text view treats each action as consumed whether or not it was done.
 */
package search;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.binding.SearchBinding;
import app.common.ViewExtensionKt;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FairySearchMusicAct activity;

    public SearchEditorActionListener(FairySearchMusicAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        FairySearchMusicAct activity = this.activity;
        int i = FairySearchMusicAct.DEFAULT_POSITION;
        Checks.checkParameter(activity, "this$0");
        // Masking with 255 keeps only the action id and drops any IME option flags, so a done
        // action that carries extra flags still matches 6.
        int i2 = actionId & 255;
        // 6 is the "done" IME action
        if (i2 == 6) {
            Checks.checkExpressionValue(textView, "textView");
            Checks.checkParameter(activity, "<this>");
            Checks.checkParameter(textView, "view");
            // getSystemService may return null or an unexpected type, so the result is cast only
            // when it is an InputMethodManager; otherwise the keyboard step is skipped.
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager inputMethodManager;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                // The token of the window holding the view that fired the action says which
                // keyboard to hide; flag 0 adds no conditions.
                inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
            FairyExtendedEditText fairyExtendedEditText = ((SearchBinding) activity.getBinding()).searchInput;
            Checks.checkExpressionValue(fairyExtendedEditText, "mViewBinding.edtSearch");
            ViewExtensionKt.refocus(fairyExtendedEditText);
            // If getText returns null, String.valueOf passes the four-letter string null to the
            // search rather than a null reference.
            activity.getSearchViewModel().applySuggestionToSearch(String.valueOf(((SearchBinding) activity.getBinding()).searchInput.getText()));
        }
        return true;
    }
}

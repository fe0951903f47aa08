/*
 * Reacts to focus changes by updating the visibility of the activity's suggestion card. It passes
 * the new focus state and View.GONE to ViewExtensionKt.setVisibility. The card is read from the
 * activity's binding on every call, so it always follows the current binding.
 */
package search;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.SearchBinding;
import app.common.ViewExtensionKt;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final FairySearchMusicAct activity;

    public SearchFocusListener(FairySearchMusicAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FairySearchMusicAct activity = this.activity;
        int i = FairySearchMusicAct.DEFAULT_POSITION;
        Checks.checkParameter(activity, "this$0");
        CardView cardView = ((SearchBinding) activity.getBinding()).card;
        Checks.checkExpressionValue(cardView, "mViewBinding.cardSuggestion");
        ViewExtensionKt.setVisibility(cardView, hasFocus, View.GONE);
    }
}

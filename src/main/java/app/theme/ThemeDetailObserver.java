/*
 * Reacts to LiveData changes on the theme detail screen in one of two modes chosen by kind. Kind 0
 * takes a theme list, hands it to the activity's adapter and moves the pager, without animation,
 * to the page whose theme id matches the activity's remembered theme, then forgets that theme. Any
 * other kind takes a Resource and drives a progress dialog, closing the screen with RESULT_OK on
 * success. The dialog lives in a field, so one instance keeps its dialog across changes.
 */
package app.theme;

import android.app.Activity;

import androidx.lifecycle.Observer;
import app.loader.Checks;

import app.base.BaseRecyclerAdapter;
import app.binding.SettingsPagerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ProgressDialog;
import app.model.Resource;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import java.util.Iterator;
import java.util.List;

public final class ThemeDetailObserver implements Observer {

    /**
     * 0 selects the theme-list branch; every other value selects the Resource-status branch.
     */
    public final int kind;
    public final FairyThemeDetailAct activity;
    private ProgressDialog progressDialog;

    public ThemeDetailObserver(FairyThemeDetailAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                FairyThemeDetailAct activity = this.activity;
                List list = (List) obj;
                FairyThemeDetailAct.Companion companion = FairyThemeDetailAct.Companion;
                Checks.checkNotNullParameter(activity, "this$0");
                BaseRecyclerAdapter adapter = activity.getAdapter();
                Checks.checkNotNullExpressionValue(list, "it");
                // The data is replaced before the search so the index found refers to the new
                // items.
                adapter.setData(list);
                BaseRecyclerAdapter currentAdapter = activity.getAdapter();
                ThemeMusic selected = activity.theme;
                // Index of the theme with the same id as the previously selected one, -1 if absent
                Iterator iterator = currentAdapter.items.iterator();
                // Example: for theme ids 3, 7 and 9 and a remembered id of 7, the loop stops at
                // index 1; with nothing remembered, areEqual(null, null) matches only a null item,
                // so the result is usually -1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ThemeMusic music = (ThemeMusic) iterator.next();
                    if (Intrinsics.areEqual(music == null ? null : Integer.valueOf(music.getThemeId()),
                            selected == null ? null : Integer.valueOf(selected.getThemeId()))) {
                        break;
                    }
                    index++;
                }
                Integer found = index;
                // -1 becomes null and then page 0, so an absent or unset theme lands on the first
                // page.
                if (found.intValue() <= -1) {
                    found = null;
                }
                int currentItem = found == null ? 0 : found.intValue();
                ((SettingsPagerBinding) activity.getBinding()).viewPager.setCurrentItem(currentItem, false);
                // Cleared after one use, so later list emissions compare against null and, when
                // there are no null items, return the pager to page 0.
                activity.theme = null;
            }
            break;
            default: {
                FairyThemeDetailAct activity = this.activity;
                Resource resource = (Resource) obj;
                FairyThemeDetailAct.Companion companion = FairyThemeDetailAct.Companion;
                Checks.checkNotNullParameter(activity, "this$0");
                // Loading shows only the progress indicator; success returns RESULT_OK and
                // closes the screen; other states hide the progress indicator.
                switch (resource.status) {
                    case LOADING:
                        // Created on the first LOADING and reused on repeats, so consecutive
                        // LOADING states show one dialog.
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(activity);
                        }
                        progressDialog.show();
                        break;
                    case SUCCESS:
                        dismissProgress();
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        break;
                    default:
                        dismissProgress();
                        break;
                }
            }
            break;
        }
    }

    /**
     * Dismisses and drops the dialog; the null check makes it a no-op when none exists, and the
     * next LOADING builds a fresh one.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}

/*
 * Observes Resource updates for the search activity in one of two roles chosen by kind. Kind 0
 * feeds a successful result's list into the suggestion adapter. Any other kind drives the
 * activity's progress indicator and, on error, shows a short toast with the message.
 */
package search;

import androidx.lifecycle.Observer;

import ads.AdProgressHost;
import app.common.ToastDuration;
import app.common.Toasts;
import app.model.Resource;
import app.model.ResourceStatus;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;

import java.util.List;


public final class SearchResultObserver implements Observer {
    public final int kind;
    public final FairySearchMusicAct activity;

    public SearchResultObserver(FairySearchMusicAct activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FairySearchMusicAct fairySearchMusicAct = this.activity;
                Resource resource2 = (Resource) obj;
                int i2 = FairySearchMusicAct.DEFAULT_POSITION;
                Checks.checkParameter(fairySearchMusicAct, "this$0");
                List list = (List) resource2.data;
                // Only SUCCESS with non-null data updates the adapter; loading, error or null data
                // leave the current suggestions in place.
                if (resource2.status == ResourceStatus.SUCCESS && list != null) {
                    fairySearchMusicAct.getSuggestionAdapter().setData(list);
                }
                return;
            default:
                // The activity is used through its AdProgressHost type to show and hide progress
                // in the ONLY_PROGRESS mode.
                AdProgressHost adProgressHost = this.activity;
                Resource resource = (Resource) obj;
                int i = FairySearchMusicAct.DEFAULT_POSITION;
                Checks.checkParameter(adProgressHost, "this$0");
                ResourceStatus resourceState = resource.status;
                switch (resourceState) {
                    // LOADING shows the indicator, while SUCCESS and ERROR both hide it, so it
                    // stays visible only until the next result arrives.
                    case LOADING:
                        adProgressHost.showProgress(AdProgressHost.ProgressMode.ONLY_PROGRESS);
                        return;
                    case SUCCESS:
                        adProgressHost.hideProgress(AdProgressHost.ProgressMode.ONLY_PROGRESS);
                        return;
                    case ERROR:
                        adProgressHost.hideProgress(AdProgressHost.ProgressMode.ONLY_PROGRESS);
                        String str = resource.message;
                        String str2 = str;
                        // A null message falls back to a fixed text, so the toast always gets a
                        // string.
                        if (str == null) {
                            str2 = "bug";
                        }
                        Toasts.Companion.showText(activity, str2, ToastDuration.SHORT);
                        return;
                    default:
                        return;
                }
        }
    }
}

/*
 * Full-screen callback for app-open ads. On dismissal or on a show failure it runs afterAction and
 * stamps the open-app shown time in AdTimePrefs, but in opposite orders for the two events.
 * Impression and shown events only call the superclass.
 */
package ads;

import kotlin.Unit;
import app.loader.Checks;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;

public final class AfterAdCallback extends FullScreenContentCallback {
    public final Function0<Unit> afterAction;

    public AfterAdCallback(Function0<Unit> action) {
        this.afterAction = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // On dismissal afterAction runs before the stamp is written, so code inside it still sees
        // the previous open-app time.
        afterAction.invoke();
        AdTimePrefs.setOpenAppShownTime(AdTimePrefs.instance, 0L, 1);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        Checks.checkParameter(p0, "p0");
        super.onAdFailedToShowFullScreenContent(p0);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        AdTimePrefs.setOpenAppShownTime(AdTimePrefs.instance, 0L, 1);
        afterAction.invoke();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }


}

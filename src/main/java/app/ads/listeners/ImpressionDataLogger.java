/*
 * Base ironSource impression listener. On each successful impression it passes the impression data
 * to Checks.stringPlus with an "Iron " prefix and takes the stack frame of its caller.
 */
package app.ads.listeners;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.loader.Checks;

public abstract class ImpressionDataLogger implements ImpressionDataListener {


    @Override
    public void onImpressionSuccess(ImpressionData impressionData) {
        Checks.stringPlus("Iron ", impressionData);
        Throwable throwable = new Throwable();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
    }
}

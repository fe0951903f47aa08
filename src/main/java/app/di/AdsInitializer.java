/*
 * Ad SDK initialization callback kept as one shared instance: once Mobile Ads reports that setup
 * has finished, it mutes ad audio and installs a global request configuration that carries a test
 * device list.
 */
package app.di;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdsInitializer implements OnInitializationCompleteListener {

    /**
     * One shared listener instance; it holds no state.
     */
    public static final AdsInitializer INSTANCE = new AdsInitializer();

    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        FairyApplication.Companion companion = FairyApplication.Companion;
        MobileAds.setAppMuted(true);
        List<String> parseIds = CollectionsKt.listOf("YOUR_TEST_DEVICE_ID");
        // A device whose id is in this one-entry list gets test ads once the next line sets this
        // configuration.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(parseIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }
}

/*
 * A JUnit rule that wraps each test. Before the test it starts VideoSiteStandIn on a free port,
 * sets OnlineSite's property to the server's address, and only then runs the remote config fetch.
 * After the test it clears both properties and stops the server.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdConfig;

import music.OnlineSite;

import org.junit.rules.ExternalResource;

/**
 * Starts the video site stand-in for a test and points the app's online site at it; the app's
 * online flag comes on as at its start: the splash screen's remote config fetch, served from
 * stubs/remote-config.properties by the Remote Config stand-in.
 */
public class VideoSiteRule extends ExternalResource {
    public static final String REMOTE_CONFIG = "stubs/remote-config.properties";
    private VideoSiteStandIn site;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, so the address must be read back from the
        // server.
        site = VideoSiteStandIn.start(0);
        System.setProperty(OnlineSite.PROPERTY, site.address());
        fetchRemoteConfig(REMOTE_CONFIG);
    }

    @Override
    protected void after() {
        System.clearProperty("remote.config");
        System.clearProperty(OnlineSite.PROPERTY);
        site.stop();
    }

    public String address() {
        return site.address();
    }

    /** Serves the remote config in file and fetches it as the splash screen does. */
    public static void fetchRemoteConfig(String file) {
        System.setProperty("remote.config", file);
        // Idling the main looper after the fetch applies the work the fetch posted before the test
        // body runs.
        AdConfig.instance.fetchRemoteConfig(null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package standin;

import music.OnlineSite;

import org.junit.rules.ExternalResource;

/** Starts the video site stand-in for a test and points the app's online site at it. */
public class VideoSiteRule extends ExternalResource {
    private VideoSiteStandIn site;

    @Override
    protected void before() throws Throwable {
        site = VideoSiteStandIn.start(0);
        System.setProperty(OnlineSite.PROPERTY, site.address());
    }

    @Override
    protected void after() {
        System.clearProperty(OnlineSite.PROPERTY);
        site.stop();
    }

    public String address() {
        return site.address();
    }
}

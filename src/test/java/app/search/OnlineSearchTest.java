/*
 * Runs an online search through LocalSuggestionStore against the site that VideoSiteRule serves.
 * It checks which catalogue songs match a word and how the first result's fields are filled in.
 * The second test shows that an empty query, or a remote config with the online flag off, gives no
 * results. That config is a copy in a TemporaryFolder file, loaded with
 * VideoSiteRule.fetchRemoteConfig.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VideoSiteRule;

/** Job 3: an online search, answered by the video site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchTest {
    @Rule
    public final VideoSiteRule site = new VideoSiteRule();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // appContext is set to this test's Application only while still null, so a value left by
        // an earlier test is kept.
        if (FairyApplication.appContext == null) FairyApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void searchForAWordListsTheMatchingCatalogueSongs() {
        SongList results = new LocalSuggestionStore().search("night");

        List<String> titles = new ArrayList<>();
        for (DownloadItem item : results) titles.add(item.getTitle());
        // Both titles contain the word, whatever its case, and they come back in this order.
        assertEquals(List.of("Rain In The Night", "Night Drive"), titles);
        DownloadItem first = results.get(0);
        assertEquals("rAinNight01", first.getId());
        assertEquals("Blue Harbor", first.getOwner());
        assertEquals(4000L, first.getDuration());
        assertTrue(first.isOnline());
        // the widest of the two thumbnails
        assertEquals(site.address() + "/vi/rAinNight01/hqdefault.jpg", first.getThumbnail());
    }

    @Test
    public void emptyQueryAndOfflineFlagGiveNoOnlineResults() throws Exception {
        // An empty query gives an empty list while the online flag is still on.
        assertTrue(new LocalSuggestionStore().search("").isEmpty());

        // the same remote config with the online features off
        Path off = folder.newFile().toPath();
        // Only active_online_3 differs in the copy, so any change in the results comes from that
        // flag alone.
        Files.writeString(off, Files.readString(Path.of(VideoSiteRule.REMOTE_CONFIG)).replace("active_online_3=true", "active_online_3=false"));
        VideoSiteRule.fetchRemoteConfig(off.toString());
        // The same word that matched two songs above now matches nothing.
        assertTrue(new LocalSuggestionStore().search("night").isEmpty());
    }
}

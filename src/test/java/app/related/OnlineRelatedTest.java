/*
 * Checks the related-song fetcher against the video site that VideoSiteRule serves. A known video
 * id gives its related songs in the site's order, with title, duration and online flag filled in.
 * An unknown id gives an empty list.
 */
package app.related;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.search.DownloadItem;
import app.search.SongList;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VideoSiteRule;

/** Job 5: related songs of the playing song, from its watch page on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRelatedTest {
    @Rule
    public final VideoSiteRule site = new VideoSiteRule();

    @Before
    public void setUp() throws Exception {
        // appContext is a static field. It is set to this test's Application only while still
        // null, so a value left by an earlier test is kept.
        if (FairyApplication.appContext == null) FairyApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void relatedSongsOfThePlayingSong() {
        SongList related = new RelatedVideoFetcher().fetchRelatedVideos("nIghtDrive3");

        List<String> ids = new ArrayList<>();
        for (DownloadItem item : related) ids.add(item.getId());
        // the site's order: no song by the same artist, then the rest of the catalogue
        assertEquals(List.of("rAinNight01", "sUnnyDay002", "oCeanWaves4", "mOrningSun5"), ids);
        // Index 1 is sUnnyDay002, and its duration reads as 3000.
        assertEquals("Sunny Day", related.get(1).getTitle());
        assertEquals(3000L, related.get(1).getDuration());
        assertTrue(related.get(1).isOnline());
    }

    @Test
    public void unknownSongGivesAnEmptyList() {
        // An id that the site does not know yields an empty list, not an exception.
        assertTrue(new RelatedVideoFetcher().fetchRelatedVideos("noSuchSong0").isEmpty());
    }
}

/*
 * Resolves an online song's stream address with StreamExtractor against the local server that
 * VideoSiteRule starts, then reads the first bytes of that stream. It also stores the address and
 * reads it back through the DAO of an in-memory Room database, which each test builds and closes.
 */
package extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import data.room.CachedSong;

import java.io.InputStream;
import java.net.URL;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VideoSiteRule;

/** Job 4: an online song's stream address, resolved from its player response and cached. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStreamTest {
    @Rule
    public final VideoSiteRule site = new VideoSiteRule();
    private AppProvider db;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An in-memory database starts empty for every test and is separate from
        // AppProvider.instance; allowMainThreadQueries lets the blocking DAO calls run on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, AppProvider.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void streamAddressIsResolvedAndCached() throws Exception {
        String url = new StreamExtractor().extractStreamUrl("oCeanWaves4");

        // the audio format (itag 140) of the player response, not the first one listed
        assertEquals(site.address() + "/videoplayback?id=oCeanWaves4&itag=140", url);
        byte[] head = new byte[4];
        try (InputStream in = new URL(url).openStream()) {
            // readNBytes returns fewer than 4 only when the stream ends early; "RIFF" is the first
            // tag of the WAV header that the server's wav() writes.
            assertEquals(4, in.readNBytes(head, 0, 4));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));

        // stored as the music service stores a fresh address
        long expire = System.currentTimeMillis() + 180 * 60_000L;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.getDao().insertStreamCache(new CachedSong("oCeanWaves4", url, expire), cont));
        CachedSong cached = (CachedSong) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.getDao().findCachedSong("oCeanWaves4", cont));
        assertEquals(url, cached.source);
    }

    @Test
    public void unknownSongHasNoStreamAddress() {
        // An id missing from the server's catalogue gives no address at all.
        assertNull(new StreamExtractor().extractStreamUrl("noSuchSong0"));
    }
}

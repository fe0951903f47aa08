/*
 * Tests the audio cover loader that the app registers with Glide. It asks Glide's registry for the
 * loader of an AudioCoverModel and runs that loader's fetcher directly. A shadow of
 * MediaMetadataRetriever answers embedded pictures from a static map keyed by file path, so each
 * test chooses which file has art; the files live in a temporary folder. Together the tests show
 * the order: embedded art first, then a folder.jpg beside the song, else no cover.
 */
package app.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain Application runs here, so the app's own start-up does not. The shadow replaces
 * MediaMetadataRetriever for every retriever created during these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AudioCoverTest.ShadowArtRetriever.class)
public class AudioCoverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The retriever finds the embedded picture registered for a path (none for other paths). */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowArtRetriever extends ShadowMediaMetadataRetriever {
        /**
         * The map is static and never cleared, so its entries persist between tests in one JVM.
         * Each test uses its own temporary path, so the entries do not collide.
         */
        static final Map<String, byte[]> EMBEDDED = new HashMap<>();
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Only the path is kept and the file is never read, so it does not matter what the
            // file holds.
            this.path = path;
        }

        @Implementation
        protected byte[] getEmbeddedPicture() {
            // A path missing from the map gives null, which stands for no embedded picture.
            return EMBEDDED.get(path);
        }
    }

    /** Loads the cover the way Glide does: the loader the app's Glide module registered, then its fetcher. */
    @SuppressWarnings("unchecked")
    private static byte[] loadCover(String path) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        AudioCoverModel model = new AudioCoverModel(path);
        List<ModelLoader<AudioCoverModel, ?>> loaders = Glide.get(context).getRegistry().getModelLoaders(model);
        assertFalse(loaders.isEmpty());
        // The first registered loader is taken and cast to one that yields an InputStream.
        ModelLoader<AudioCoverModel, InputStream> loader = (ModelLoader<AudioCoverModel, InputStream>) loaders.get(0);
        DataFetcher<InputStream> fetcher = loader.buildLoadData(model, 100, 100, new Options()).fetcher;
        InputStream[] result = new InputStream[1];
        // The callback keeps the stream in a one-element array, because the anonymous class can
        // write only through the contents of an effectively final local. A failed load throws and
        // fails the test.
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                result[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        try {
            // A null stream after loadData is read as no cover, which is what the test without art
            // or folder image expects.
            if (result[0] == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = result[0].read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // cleanup runs even if reading throws, so the fetcher can release whatever stream it
            // opened.
            fetcher.cleanup();
        }
    }

    @Test
    public void embeddedArtIsTheCover() throws IOException {
        File song = folder.newFile("with-art.mp3");
        // The bytes are arbitrary; the test only checks that they come back unchanged, so the
        // embedded picture must be passed through exactly as it is.
        byte[] art = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        ShadowArtRetriever.EMBEDDED.put(song.getPath(), art);

        assertArrayEquals(art, loadCover(song.getPath()));
    }

    @Test
    public void withoutEmbeddedArtTheFolderCoverIsUsedElseNone() throws IOException {
        File dir = folder.newFolder("album");
        File song = new File(dir, "no-art.mp3");
        // The song file exists but is not in the retriever's map, and its folder has no image yet,
        // so no cover is found.
        song.createNewFile();
        assertNull(loadCover(song.getPath()));

        byte[] cover = {7, 7, 7};
        // folder.jpg is written into the song's own folder. After that, the same path yields these
        // bytes, so the folder image is used when there is no embedded art.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "folder.jpg"))) {
            out.write(cover);
        }
        assertArrayEquals(cover, loadCover(song.getPath()));
    }
}

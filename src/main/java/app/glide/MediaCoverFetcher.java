/*
 * Supplies cover art for an audio file to Glide as an InputStream. loadData first asks
 * MediaMetadataRetriever for a picture embedded in the file and, if it finds one, hands it on as
 * an in-memory stream. Otherwise it opens the first file named in COVER_FILE_NAMES that exists in
 * the audio file's directory. That file stream is kept in currentStream so that cleanup can close
 * it. The retriever is released on every path, and any failure is rethrown from loadData instead
 * of being reported through the callback.
 */
package app.glide;

import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaCoverFetcher implements DataFetcher<InputStream> {

    /**
     * Names are tried in this order, and the first one that exists and opens is used.
     */
    public static final String[] COVER_FILE_NAMES = {"cover.jpg", "album.jpg", "folder.jpg"};

    public final AudioCoverModel model;

    /**
     * Only the directory fallback sets this. Embedded art is served from a byte array and is not
     * tracked here.
     */
    public FileInputStream currentStream; // Track the currently open stream

    public MediaCoverFetcher(AudioCoverModel model) {
        this.model = model;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // An IOException from close is ignored, so cleanup does not pass it on.
        try {
            if (currentStream != null) {
                currentStream.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void cancel() {
        // No ongoing async tasks that need canceling
    }

    @NonNull
    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(model.path);

                byte[] art = retriever.getEmbeddedPicture();
                if (art != null) {
                    callback.onDataReady(new ByteArrayInputStream(art));
                    return;
                }

                // Fallback: look for cover files in the directory
                File dir = new File(model.path).getParentFile();
                FileInputStream stream = null;
                for (String name : COVER_FILE_NAMES) {
                    File coverFile = new File(dir, name);
                    if (coverFile.exists()) {
                        // If a file exists but cannot be opened, the error is logged and the loop
                        // moves on to the next name.
                        try {
                            stream = new FileInputStream(coverFile);
                            currentStream = stream;
                            break;
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Null when no cover file was found
                callback.onDataReady(stream);

            } finally {
                // Release runs on the early return for embedded art, on the fallback path and when
                // an exception is thrown.
                retriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

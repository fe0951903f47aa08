/*
 * Holds TranscoderEntry records that pair a data class, a result class and the transcoder between
 * them, and answers which result classes a given data class can reach. getTranscodeClasses holds
 * the registry's lock while it scans the entries.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // No transcoding is needed when dataClass already is resourceClass or a subclass of it;
        // e.g. BitmapDrawable to Drawable returns [Drawable] without reading entries.
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }
        // Each matching entry adds resourceClass again, so two matching entries give a list that
        // holds it twice; no match gives an empty list.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resourceClass)) {
                transcodeClasses.add(resourceClass);
            }
        }
        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> transcodedClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        /**
         * Returns true if the given data class is this entry's data class or a subclass of it, and this
         * entry's transcoded class is the given resource class or a subclass of it.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // E.g. an entry from Drawable to BitmapDrawable handles BitmapDrawable data asked for
            // as Drawable, but not a request for Bitmap.
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(transcodedClass);
        }
    }
}

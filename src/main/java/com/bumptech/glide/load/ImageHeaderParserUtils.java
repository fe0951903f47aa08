/*
 * Asks an ordered list of image header parsers for an image's orientation or type, and stops at
 * the first parser that gives a definite answer. Both methods make the stream markable, wrapping
 * it in a RecyclableBufferedInputStream when needed. Each marks the stream once and resets it
 * after every parser, so each parser reads from the same starting point.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import y.ArrayPool;

public final class ImageHeaderParserUtils {
    /**
     * Returns -1 when the stream is null, when the list is empty, or when every parser returns -1.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
        int orientation = -1;
        if (inputStream != null) {
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }
            // The mark lets each reset below return here; the argument is the read limit passed to
            // mark.
            inputStream.mark(5242880);
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                ImageHeaderParser parser = list.get(i);
                try {
                    int result = parser.getOrientation(inputStream, byteArrayPool);
                    if (result != -1) {
                        orientation = result;
                        break;
                    }
                } finally {
                    // This runs even when a parser throws, so the stream is rewound before the
                    // exception propagates.
                    inputStream.reset();
                }
                i++;
            }
        }
        return orientation;
    }

    /**
     * Scans the parsers the same way as getOrientation, but ImageType.UNKNOWN stands for no
     * answer, and it is also returned for a null stream.
     */
    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

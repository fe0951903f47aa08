/*
 * Implementations consume one value from the reader and return it; read failures propagate as
 * IOException.
 */
package app.json;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation's JSON (PointFConverter, DefaultValueConverter); scale is the
 * screen density that sizes are multiplied by.
 */
public interface JsonValueConverter {
    Object convert(JsonReader reader, float scale) throws IOException;
}

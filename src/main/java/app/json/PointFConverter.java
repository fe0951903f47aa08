/*
 * Converts the next JSON value into a scaled PointF. An array or object start is passed to
 * JsonParsers.readPoint, while a bare number is read as consecutive x and y values.
 */
package app.json;

import android.graphics.PointF;

import java.io.IOException;

import reader.JsonReader2;

public class PointFConverter implements JsonValueConverter {
  public static final PointFConverter INSTANCE = new PointFConverter();

  @Override public Object convert(JsonReader2 reader, float scale) throws IOException {
    JsonReader2.JsonToken token = reader.peek();
    if (token == JsonReader2.JsonToken.BEGIN_ARRAY) {
      return JsonParsers.readPoint(reader, scale);
    }

    if (token == JsonReader2.JsonToken.BEGIN_OBJECT) {
      return JsonParsers.readPoint(reader, scale);
    }

    if (token == JsonReader2.JsonToken.NUMBER) {
      // Reads two numbers as x then y and scales each; for example, 1.5 then 2.0 with scale 2
      // gives (3.0, 4.0).
      PointF point = new PointF(
          ((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      // Skips the values that follow while reader.hasNext reports more, so the reader ends past
      // the point's remaining entries.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    }

    // Any other token, such as a string or null, is rejected, and the message names that token.
    throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
  }
}

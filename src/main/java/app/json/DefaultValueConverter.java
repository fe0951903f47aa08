/*
 * Stateless converter that reads a point via JsonParsers.readPoint with the given scale; INSTANCE
 * is a shared singleton.
 */
package app.json;

import java.io.IOException;

import reader.JsonReader2;

public class DefaultValueConverter implements JsonValueConverter {
  public static final DefaultValueConverter INSTANCE = new DefaultValueConverter();

  @Override public Object convert(JsonReader2 reader, float scale) throws IOException {
    return JsonParsers.readPoint(reader, scale);
  }
}

package json;

import jsonstream.JsonReader2;
import jsonstream.JsonWriter;

/**
 * Converts Java objects to and from JSON.
 *
 */
public abstract class TypeAdapter<T> {

  /**
   * Writes one JSON value (an array, object, string, number, boolean or null) for {@code value}.
   *
   * @param value the Java object to write. May be null.
   */
  public abstract void write(JsonWriter out, T value);

  /**
   * Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a
   * Java object. Returns the converted object.
   *
   * @return the converted Java object. May be null.
   */
  public abstract T read(JsonReader2 in);

  /**
   * Wraps this adapter in a {@link NullSafeTypeAdapter}.
   */
  public final NullSafeTypeAdapter nullSafe() {
    // Each call builds a new wrapper around this adapter. The adapter itself is not changed, and
    // callers that want a shared wrapper must keep it themselves.
    return new NullSafeTypeAdapter(this, 2);
  }
}

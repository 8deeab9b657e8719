package json;

import java.io.IOException;
import java.io.StringWriter;
import jsonstream.JsonWriter;

/**
 * Base class of the JSON value types.
 */
public abstract class JsonElement {

  /** Provides a string representation of this element. */
  @Override
  public final String toString() {
    // A StringWriter does no real I/O, so an IOException here is treated as impossible and becomes
    // an AssertionError.
    try {
      StringWriter stringWriter = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(stringWriter);
      jsonWriter.e = true;
      a9.c_2.r1(this, jsonWriter);
      return stringWriter.toString();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}

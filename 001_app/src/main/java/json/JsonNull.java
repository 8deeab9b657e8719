package json;

/**
 * A class representing a null value for {@link JsonElement}.
 *
 */
public final class JsonNull extends JsonElement {
  /**
   * Singleton for JsonNull.
   */
  public static final JsonNull JSON_NULL = new JsonNull();

  @Override
  public final boolean equals(Object obj) {
    // Any JsonNull equals any other, so an extra instance behaves like the singleton.
    return this == obj || obj instanceof JsonNull;
  }

  @Override
  public final int hashCode() {
    // A hash taken from the class keeps every JsonNull instance on the same value, as equals
    // requires.
    return JsonNull.class.hashCode();
  }
}

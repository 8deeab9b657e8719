package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;
import jsonutil.StringNumber;

public final class JsonPrimitive extends JsonElement {


  /**
   * The constructors only ever store a non-null Boolean, Number or String here.
   */
  public final Serializable value;


  public JsonPrimitive(Boolean bool) {
    value = Objects.requireNonNull(bool);
  }

  public JsonPrimitive(Number number) {
    value = Objects.requireNonNull(number);
  }

  public JsonPrimitive(String string) {
    value = Objects.requireNonNull(string);
  }

  /**
   * Return this element as a number, or convert a string to a number. If this primitive is a
   * string value, a {@link StringNumber} is created from it and returned.
   *
   * @return get this element as a {@link Number}.
   */
  public final Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (!(value instanceof String)) {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
    // A string is wrapped as a StringNumber instead of being parsed here.
    return new StringNumber((String) value);
  }

  /**
   * Convenience method to get this element as a String.
   *
   * @return get this element as a String.
   */
  public final String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (!(value instanceof Boolean)) {
      // The constructors admit only three types, so this branch is reached only if that rule is
      // broken.
      throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
    } else {
      return ((Boolean) value).toString();
    }
  }

  /**
   * Checks whether the primitive holds an integral number.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      // Only these types count as integral. Float, Double, BigDecimal and other Number types do
      // not, even when they hold whole values.
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by long value, so Integer 1 equals Long 1. longValue() keeps only
    // the low 64 bits of a larger BigInteger.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Mixed number types compare as doubles, so Integer 1 and Double 1.0 both give 1.0 and are
    // equal.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // Equal values of different number types compare equal; two NaNs are equal too
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings and Booleans use their own equals, so the string "1" never equals the number 1.
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      long value = Double.doubleToLongBits((double) getAsNumber().longValue());
      // The long value is hashed as a double, so Integer 5, Long 5 and Double 5.0 hash alike.
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // doubleToLongBits maps every NaN to one bit pattern, so NaNs, which equals treats as equal,
      // also hash equal.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

}

package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A class that wraps different primitive types into a {@link JsonElement}. One of the main
 * advantages of using JsonPrimitive objects instead of native types is that this allows one to
 * provide general methods for introspection on the underlying value.
 *
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * Always a Number, String or Boolean. Each constructor rejects null, so value is set and
   * non-null once built.
   */
  public final Serializable value;

  /**
   * Create a primitive containing a number value.
   *
   * @param numberPrimitive the number value of this element
   */
  public JsonPrimitive(Number numberPrimitive) {
    Objects.requireNonNull(numberPrimitive);
    value = numberPrimitive;
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param stringPrimitive the value of string
   */
  public JsonPrimitive(String stringPrimitive) {
    Objects.requireNonNull(stringPrimitive);
    value = stringPrimitive;
  }

  /**
   * Create a primitive containing a boolean value.
   *
   * @param primitive the value of this element
   */
  public JsonPrimitive(Boolean primitive) {
    Objects.requireNonNull(primitive);
    value = primitive;
  }

  /**
   * Check whether this primitive contains an integral number.
   *
   * @return true if this primitive contains an integral number, false otherwise.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    // Only fixed-width integers and BigInteger count. Double, Float and string-held numbers do
    // not, even for a value like 2.0.
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  /**
   * convenience method to get this element as a boolean value. If the primitive wraps a string,
   * this method returns {@code Boolean#parseBoolean(String)} with the string wrapped by
   * the primitive.
   *
   * @return get this element as a primitive boolean value.
   */
  @Override
  public final boolean getAsBoolean() {
    // A Number is converted through its text, so 1 gives false. Only a case-insensitive "true"
    // gives true.
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // Check to see if the value as a String is "true" in any case.
    return Boolean.parseBoolean(getAsString());
  }


  /**
   * convenience method to get this element as an integer. If the primitive wraps a
   * string, this method returns a {@code Integer#parseInt(String)} applied to the
   * string wrapped by the primitive.
   *
   * @return get this element as an integer value.
   */
  @Override
  public final int getAsInt() {
    // A Number is narrowed by intValue, so 2.7 gives 2. A String must parse as an int or
    // NumberFormatException is thrown. A Boolean always throws, since "true" is not a number.
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  /**
   * convenience method to get this element as a long value. If the primitive wraps a
   * string, this method returns a {@code Long#parseLong(String)} applied to the
   * string wrapped by the primitive.
   *
   * @return get this element as a long value.
   */
  @Override
  public final long getAsLong() {
    return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  /**
   * convenience method to get this element as a String. If the primitive wraps a string,
   * this method returns the value as a {@code String}. Otherwise, it invokes
   * {@code toString()} on the wrapped value.
   *
   * @return get this element as a String value.
   */
  @Override
  public final String getAsString() {
    // The final cast holds because the constructors only accept Number, String or Boolean.
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  /**
   * convenience method to get this element as a {@link Number}. If the primitive wraps a
   * string, this method returns a number backed by the string wrapped by the primitive.
   *
   * @return get this element as a Number.
   */
  public final Number getAsNumber() {
    // Each call wraps a String value in a new StringBackedNumber.
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (JsonPrimitive.class != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare by long value, so Integer 5 equals Long 5. Other numbers compare as
    // doubles, where 1.0f equals 1.0 and NaN equals NaN.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    return value.equals(other.value);
  }

  @Override public final int hashCode() {
    if (value == null) {
      return 31;
    }
    // Folds the long into an int, matching the integral comparison in equals, so Integer 5 and
    // Long 5 hash alike.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // A whole value hashes as its long, matching the integral branch above.
      double d = getAsNumber().doubleValue();
      long value = d == (long) d ? (long) d : Double.doubleToLongBits(d);
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}

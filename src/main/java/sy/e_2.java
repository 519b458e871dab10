/*
 * Cast helper that returns the same value typed as the caller's inferred T with no runtime check,
 * so a mismatch surfaces later as ClassCastException.
 */
package sy;

public final class e_2 {
  @SuppressWarnings("unchecked")
  public static <T> T a(Object value) {
    return (T) value;
  }
}

package sy;

import java.util.Objects;

/**
 * A simple static methods to be called at the start of your own methods to verify correct arguments and state.
 */
public final class d_2 {
  /**
   * Throws IllegalArgumentException when b is false; the message is formatted only on failure.
   */
  public static void a(boolean b, String messageTemplate, Object... messageArgs) {
    if (!b) {
      throw new IllegalArgumentException(String.format(messageTemplate, messageArgs));
    }
  }

  /**
   * Throws NullPointerException for null, otherwise returns t unchanged.
   */
  public static <T> T b(T t) {
    return Objects.requireNonNull(t);
  }

  public static <T> T c(T t, String name) {
    return Objects.requireNonNull(t, name);
  }

  /**
   * Like a, but throws IllegalStateException for bad state.
   */
  public static void d(boolean b, String messageTemplate, Object... messageArgs) {
    if (!b) {
      throw new IllegalStateException(String.format(messageTemplate, messageArgs));
    }
  }
}

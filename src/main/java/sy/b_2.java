/*
 * Declares a generic single-method interface whose L() returns a T.
 */
package sy;

public interface b_2<T> {
  T L();
}

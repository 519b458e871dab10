/*
 * Fixes b_2's type parameter to Object, so L() returns Object.
 */
package sy;

public interface c_2 extends b_2<Object> {
}

/*
 * Feature check that reports enabled unconditionally and consults no configuration.
 */
package app.features;

public final class AlwaysEnabled {
    public static boolean isEnabled() {
        return true;
    }
}

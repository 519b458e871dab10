/*
 * Holds a static isEnabled check that returns true on every call.
 */
package app.offerlist.filter;

public final class AlwaysTrueFlag {
    public static boolean isEnabled() {
        return true;
    }
}

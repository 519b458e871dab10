/*
 * Reports bottom navigation as enabled; the method returns true with no condition.
 */
package app.bottomnav;

public final class BottomNavigationFlags {

    public static boolean isBottomNavigationEnabled() {
        return true;
    }

}

/*
 * Reports the profile feature as enabled; the method always returns true.
 */
package app.bottomnav;

public final class ProfileFlags {

    public static boolean isProfileEnabled() {
        return true;
    }

}

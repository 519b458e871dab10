/*
 * Reports forgot-password as enabled; the method always returns true.
 */
package app.forgotpassword;

public final class ForgotPasswordFlags {

    public static boolean isForgotPasswordEnabled() {
        return true;
    }
}

/*
 * Holds the same class name as ForgotPasswordViewModelRef, in a public static string field.
 */
package app.forgotpassword;

public final class ForgotPasswordViewModelTag {

    public static String viewModelName =
            "com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel";

}

/*
 * Exposes a fully qualified view model class name through a public static string field.
 */
package app.forgotpassword;

public final class ForgotPasswordViewModelRef {

    public static String viewModelName =
            "com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel";

}

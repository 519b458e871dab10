/*
 * Holds the same class-name string as the alias class, in its own non-final field.
 */
package app.webview9;

public final class AuthenticatedViewModelNameHolder
{
    public static String AUTHENTICATED_VIEW_MODEL_CLASS_NAME =
        "com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel";
}

/*
 * Keeps a fully qualified view-model class name in a non-final public static String.
 */
package app.webview9;

public final class AuthenticatedViewModelNameAlias
{
    public static String AUTHENTICATED_VIEW_MODEL_ALIAS =
        "com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel";
}

/*
 * Feature check that returns true on every call, with no condition.
 */
package app.webview9;

public final class WebViewFeatureFlags
{
    public static boolean isEnabled()
    {
        return true;
    }
}

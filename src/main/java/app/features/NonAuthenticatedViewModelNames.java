/*
 * Holds a fully qualified view-model class name in a mutable public static field that any code can
 * reassign.
 */
package app.features;

public final class NonAuthenticatedViewModelNames {
    public static String className = "com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel";
}

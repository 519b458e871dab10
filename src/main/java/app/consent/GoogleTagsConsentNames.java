/*
 * Holds a fully qualified view model class name in a public, non-final static field that any code
 * may reassign.
 */
package app.consent;

public final class GoogleTagsConsentNames {
    public static String viewModelName = "com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel";
}

/*
 * Contract for a consent policy: flags for whether consent and a banner apply, a method taking
 * user preferences, and the resulting consent outputs.
 */
package consent

public interface ConsentManagementPolicy {
    public val policyName: String
    public val isEnabled: Boolean
    public val isConsentRequired: Boolean
    public val isBannerRequired: Boolean
    public val shouldShowBanner: Boolean
    public fun applyConsent(userConsentPreferences: UserConsentPreferences?)
    public val consentString: String?
    public val consentExpiry: ConsentExpiry?
    public val customParams: Map<String, Any>?
}

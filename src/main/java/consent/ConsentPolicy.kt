/*
 * Enum mapping each policy identifier string to a factory that builds a ConsentManagementPolicy
 * from user preferences. GDPR and CCPA construct a new object per call, while CUSTOM needs
 * setCustomPolicy called first.
 */
package consent

public enum class ConsentPolicy(public val value: String) {
    GDPR("gdpr") {
        override fun createPolicy(userConsentPreferences: UserConsentPreferences): ConsentManagementPolicy {
            return GdprPolicy(userConsentPreferences)
        }
    },
    CCPA("ccpa") {
        override fun createPolicy(userConsentPreferences: UserConsentPreferences): ConsentManagementPolicy {
            return CcpaPolicy(userConsentPreferences)
        }
    },
    CUSTOM("custom") {
        // Held on the single enum constant, so every caller shares it and each createPolicy call
        // re-applies and returns the same object.
        private var customPolicy: ConsentManagementPolicy? = null
        override fun setCustomPolicy(policy: ConsentManagementPolicy) {
            customPolicy = policy
        }
        override fun createPolicy(userConsentPreferences: UserConsentPreferences): ConsentManagementPolicy {
            val policy =
                customPolicy ?: throw Exception(
                    "Custom policy must have a ConsentManagementPolicy assigned. Ensure you have set one using setCustomPolicy(..)"
                )
            policy.applyConsent(userConsentPreferences)
            return policy
        }
    };

    public abstract fun createPolicy(userConsentPreferences: UserConsentPreferences): ConsentManagementPolicy

    /**
     * Default does nothing, so registering a policy on GDPR or CCPA is ignored.
     */
    public open fun setCustomPolicy(policy: ConsentManagementPolicy) {}
}

package app.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig

/**
 * The build's fixed configuration, read from resources (SCConfigRepositoryImpl).
 */
interface ConfigRepository {
    fun isAppIndexingEnabled(): Boolean
    fun getRoomDatabaseName(): String
    fun getDatabaseName(): String
    fun showOfferTitlesForMultipleOfferPushNotifications(): Boolean
    fun isPrivacyStatementVisible(): Boolean
    fun getIosMarketplaceUrl(): String
    fun isFacetedSearchEnabled(): Boolean
    /**
     * Whether the app initializer requests the filters (faceted search) rather than the sectors.
     */
    fun shouldRequestFilters(): Boolean
    fun isEmploymentTypeVisible(): Boolean
    fun isAppRatingEnabled(): Boolean
    fun getDefaultSearchRadius(): Int
    /**
     * Never empty: without configured values, only the default radius.
     */
    fun getSearchRadiusValues(): IntArray
    fun isSearchRadiusVisible(): Boolean
    fun isMapSearchEnabled(): Boolean
    fun getSkillsAutoSuggestInputTypes(): Array<String>
    fun getCompanyAutoSuggestInputTypes(): Array<String>
    fun getWhatAutoSuggestInputTypes(): Array<String>
    fun getMaxAlertsLimit(): Int
    fun isOptOutFromAnalyticsEnabled(): Boolean
    /**
     * Flags are checked three ways: by raw boolean resource id here, and by FeatureConfig or
     * FeatureFlag through the isFeatureEnabled overloads.
     */
    fun isFlagEnabled(flagId: Int): Boolean
    fun isFeatureEnabled(flag: FeatureConfig): Boolean
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isFeatureToggleEnabled(featureConfig: FeatureFlag): Boolean
    fun isSearchResultsSortingEnabled(): Boolean
    fun isDeepLinkingEnabled(): Boolean
    fun getApiKey(): String
    fun isRecentSearchNotificationsEnabled(): Boolean
    fun isAboutUsVisible(): Boolean
    fun isTermsVisible(): Boolean
    fun isLanguagePickerEnabled(): Boolean
    fun isNotificationSettingsEnabled(): Boolean
    val configVersion: String
}

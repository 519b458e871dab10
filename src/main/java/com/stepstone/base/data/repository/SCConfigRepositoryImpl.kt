/*
 * Answers build-configuration questions for the app by reading booleans, integers, strings and
 * arrays from Android resources; only the API key is delegated to the APIs config repository.
 * Resources are resolved once, lazily, from the application, and each getter reads its value
 * afresh on every call, so nothing is cached beyond the Resources object. Feature checks come in
 * two shapes. FeatureConfig is tested by whether its settings string is non-blank, and FeatureFlag
 * by reading its compile flag as a boolean resource id.
 */
package com.stepstone.base.data.repository

import android.app.Application
import com.stepstone.borowf01.R
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import app.resources2.IntegerIds
import app.resources2.StringResourceIds

@Singleton
class SCConfigRepositoryImpl @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val apisConfigRepository: ApisConfigRepository
) : ConfigRepository {

    /**
     * Lazy, so the Resources object is fetched on first use rather than at injection.
     */
    private val resources = lazy { application.resources }

    override fun isAppIndexingEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_app_indexing)

    override fun getRoomDatabaseName() = resources.value.getString(StringResourceIds.sc_settings_room_database_name)

    override fun getDatabaseName() = resources.value.getString(StringResourceIds.sc_settings_database_name)

    override fun showOfferTitlesForMultipleOfferPushNotifications() = resources.value.getBoolean(R.bool.sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications)

    override fun isPrivacyStatementVisible() = resources.value.getBoolean(R.bool.sc_settings_options_screen_show_privacy_statement)

    override fun getIosMarketplaceUrl() = resources.value.getString(StringResourceIds.sc_settings_content_ios_marketplace_url)

    override fun isFacetedSearchEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_faceted_search)

    /**
     * Filters are requested exactly when faceted search is on; the two cannot differ.
     */
    override fun shouldRequestFilters() = isFacetedSearchEnabled()

    override fun isEmploymentTypeVisible() = resources.value.getBoolean(R.bool.sc_setting_listing_additional_info_show_employment_type)

    override fun isMapSearchEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_map_search)

    override fun isAppRatingEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_app_rating_enabled)

    override fun getDefaultSearchRadius() = resources.value.getInteger(R.integer.sc_setting_search_criteria_default_radius)

    /**
     * An empty resource array falls back to a one-element array of the default radius; for
     * example, a default of 25 gives [25]. A non-empty array is returned as is.
     */
    override fun getSearchRadiusValues(): IntArray = resources.value.getIntArray(R.array.sc_setting_search_criteria_radius_values).let {
        if (it.isEmpty()) return intArrayOf(getDefaultSearchRadius())
        else it
    }

    override fun isSearchRadiusVisible() = resources.value.getBoolean(R.bool.sc_setting_search_criteria_radius_visible)

    override fun getSkillsAutoSuggestInputTypes(): Array<String> = resources.value.getStringArray(R.array.sc_settings_auto_suggest_skills_supported_input_types)

    override fun getCompanyAutoSuggestInputTypes(): Array<String> = resources.value.getStringArray(R.array.sc_settings_auto_suggest_company_supported_input_types)

    override fun getWhatAutoSuggestInputTypes(): Array<String> = resources.value.getStringArray(R.array.sc_settings_auto_suggest_what_supported_input_types)

    override fun getMaxAlertsLimit() = resources.value.getInteger(IntegerIds.sc_settings_limit_max_alerts)

    override fun isOptOutFromAnalyticsEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_opt_out_from_analytics)

    /**
     * Read from resources on every access, not stored.
     */
    override val configVersion: String get() = resources.value.getString(R.string.sc_settings_config_version)

    /**
     * An experiment takes part in this build when its settings entry is present (not blank) in
     * the resources; one without a settings entry always does.
     */
    override fun isFeatureEnabled(flag: FeatureConfig): Boolean =
        flag.settingId?.let { resources.value.getString(it).isNotBlank() } ?: true

    /**
     * The compile flag is turned into an Int and used as a boolean resource id. A null flag throws
     * IllegalArgumentException naming the feature, and an id with no resource makes getBoolean
     * throw Resources.NotFoundException.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        featureConfig.compileFlag?.toInt()
            ?.let { resources.value.getBoolean(it) }
            ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")

    /**
     * Same lookup and same exception as isFeatureEnabled(FeatureFlag).
     */
    override fun isFeatureToggleEnabled(featureConfig: FeatureFlag): Boolean =
        featureConfig.compileFlag?.toInt()
            ?.let { resources.value.getBoolean(it) }
            ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")

    override fun isSearchResultsSortingEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_search_results_sorting_enabled)

    override fun isDeepLinkingEnabled() = resources.value.getBoolean(R.bool.sc_deep_linking_enabled)

    override fun getApiKey() = apisConfigRepository.getFacadeApiKey()

    /**
     * flagId must be a boolean resource id; no check is made before reading it.
     */
    override fun isFlagEnabled(flagId: Int): Boolean = resources.value.getBoolean(flagId)

    override fun isRecentSearchNotificationsEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_recent_search_notifications)

    override fun isAboutUsVisible() = resources.value.getBoolean(R.bool.sc_settings_options_screen_show_about_us)
    override fun isTermsVisible() = resources.value.getBoolean(R.bool.sc_settings_options_screen_show_terms)

    override fun isLanguagePickerEnabled() = resources.value.getBoolean(R.bool.sc_settings_feature_language_picker)

    override fun isNotificationSettingsEnabled() = resources.value.getBoolean(R.bool.sc_settings_options_screen_show_notification_settings)
}

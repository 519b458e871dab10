/*
 * Catalogue of feature switches, each tying an optional settings string resource id to a local key
 * name, a remote key name and a string default. The entries are pure data: nothing in this file
 * reads or resolves them. Local and remote names are wrapped in separate data classes, so two
 * wrappers with the same name compare equal but a local name cannot be passed where a remote one
 * is expected.
 */
package app.experiments

import app.experiments.FeatureConfig.LocalValue
import app.experiments.FeatureConfig.RemoteValue
import com.stepstone.borowf01.R

/**
 * settingId is a string resource id and stays null when an entry passes none, as
 * SOME_FAKE_EXPERIMENT does; defaultValue falls back to the parameter default for entries that
 * omit it.
 */
enum class FeatureConfig(
    val settingId: Int? = null,
    val localValue: LocalValue,
    val remoteValue: RemoteValue,
    val defaultValue: String = ""
){
    SOME_FAKE_EXPERIMENT(
        localValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag"),
    ),

    DISABLED_LISTING_SECTIONS(
        settingId = R.string.settings_feature_disable_listing_sections,
        localValue = LocalValue("disableListingSections"),
        remoteValue = RemoteValue("listing_disabled_web_sections_android"),
    ),

    QUICK_FILTERS_CONFIG(
        settingId = R.string.settings_feature_quick_filters_config,
        localValue = LocalValue("quickFiltersConfig"),
        remoteValue = RemoteValue("quick_filters_config_QFC"),
        defaultValue = ""
    ),

    REPORT_THIRD_PARTY_CONTENT_CONFIG(
        settingId = R.string.settings_feature_report_third_party_content,
        localValue = LocalValue("reportThirdPartyContentConfig"),
        remoteValue = RemoteValue("report_third_party_content_RTP"),
        defaultValue = ""
    ),

    NATIVE_WEBVIEW_LOADING_TIMEOUT(
        settingId = R.string.settings_native_webview_loading_timeout,
        localValue = LocalValue("nativeWebViewLoadingTimeout"),
        remoteValue = RemoteValue("native_webView_loader_timeout"),
        defaultValue = ""
    ),

    /**
     * This entry and the three after it are the only ones that set trackABTestTag to true; every
     * earlier entry keeps the false default.
     */
    HARMONISED_RESULT_LIST(
        settingId = R.string.settings_harmonised_result_list_test_enabled,
        localValue = LocalValue("harmonisedResultList"),
        remoteValue = RemoteValue("result_list_webview_RLWB", trackABTestTag = true),
    ),

    SEARCH_EXTENSIONS_REMOVAL(
        settingId = R.string.settings_search_extension_removal_test_enabled,
        localValue = LocalValue("searchExtensionsRemoval"),
        remoteValue = RemoteValue("search_extensions_removal_SER", trackABTestTag = true),
    ),

    LISTING_COUNT_DISABLED(
        settingId = R.string.settings_feature_listing_count_disabled,
        localValue = LocalValue("listingCountDisabled"),
        remoteValue = RemoteValue("listing_count_disabled_LCDS", trackABTestTag = true),
    ),

    KMP_PROFILE(
        settingId = R.string.settings_feature_kmp_profile_enabled,
        localValue = LocalValue("kmpProfileEnabled"),
        remoteValue = RemoteValue("profile_kmp_enabled_PKMP", trackABTestTag = true),
    )
    ;

    /**
     * Carries the key name for the local value, typed apart from RemoteValue so the two names
     * cannot be swapped.
     */
    data class LocalValue(
        val name: String
    )

    /**
     * trackABTestTag defaults to false, so a remote key is tagged only when its entry says so
     * explicitly.
     */
    data class RemoteValue(
        val name: String,
        val trackABTestTag: Boolean = false,
    )

}

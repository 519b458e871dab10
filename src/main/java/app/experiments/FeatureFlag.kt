/*
 * Lists the app's boolean switches as enum entries, each naming its value sources through the
 * nested RemoteFlag, LocalFlag and DebugFlag holders. No entry sets compileFlag, and no remote
 * flag sets defaultValueRes or trackABTest, so every remote key falls back to false and none is
 * tracked as an A/B test. Entries are listed in name order.
 */
package app.experiments

/**
 * Boolean feature switches. A flag is on only when every source it declares agrees (see
 * SCFeatureResolverImpl): [compileFlag] is a boolean resource of the build, [remoteConfig] a Remote
 * Config key whose fetched value is kept in preferences, [localConfig] a switch the app itself
 * stores, and [debugFlag] a developer override that wins while experiment overrides are off.
 * [isEnabled] = false keeps a flag off unless a debug override turns it on.
 */
enum class FeatureFlag(
    val compileFlag: Int? = null,
    val remoteConfig: RemoteFlag? = null,
    val localConfig: LocalFlag? = null,
    val debugFlag: DebugFlag? = null,
    val isEnabled: Boolean = true
) {
    /**
     * Most entries from here down declare only a Remote Config key, which is the entry name in
     * lower case, and leave isEnabled at true. For these, the remote key is their only declared
     * source.
     */
    ADJUST_TRACKING(remoteConfig = RemoteFlag("adjust_tracking")),
    ALERT_EMAIL_LIST(remoteConfig = RemoteFlag("alert_email_list")),
    ALERT_LIST_SUGGESTION(remoteConfig = RemoteFlag("alert_list_suggestion")),
    APPLY_ENABLE_LOADING_MESSAGE(remoteConfig = RemoteFlag("apply_enable_loading_message")),
    APP_COUNTRY_PARAMETER(remoteConfig = RemoteFlag("app_country_parameter")),
    APP_REMOVAL_NOTICE(remoteConfig = RemoteFlag("app_removal_notice")),
    /**
     * A debug-only switch with no remote or local source. isEnabled = false keeps it off in normal
     * use, so only its debug key can turn it on.
     */
    BYPASS_HTTPS_CERTIFICATE(debugFlag = DebugFlag("bypassHttpsCertificate"), isEnabled = false),
    CONSOLIDATED_SAVE_UNSAVE_JOB(remoteConfig = RemoteFlag("consolidated_save_unsave_job")),
    DISABLE_COVER_LETTER_GENERATOR_API(remoteConfig = RemoteFlag("disable_cover_letter_generator_api")),
    DISABLE_LOGIN_LATER(remoteConfig = RemoteFlag("disable_login_later")),
    DISPLAY_BADGE_REMOTE(remoteConfig = RemoteFlag("display_badge_remote")),
    DISPLAY_WEB_HTTP_ERROR_PAGES(remoteConfig = RemoteFlag("display_web_http_error_pages")),
    EASY_APPLY_LABEL_ANIMATION(remoteConfig = RemoteFlag("easy_apply_label_animation")),
    EMAIL_NOTIFICATIONS(remoteConfig = RemoteFlag("email_notifications")),
    ENABLE_COVER_LETTER_GENERATOR(remoteConfig = RemoteFlag("enable_cover_letter_generator")),
    ENABLE_COVER_LETTER_GENERATOR_FROM_LISTING(remoteConfig = RemoteFlag("enable_cover_letter_generator_from_listing")),
    ENABLE_COVER_LETTER_MANAGEMENT(remoteConfig = RemoteFlag("enable_cover_letter_management")),
    ENABLE_EMAIL_SETTINGS(remoteConfig = RemoteFlag("enable_email_settings")),
    EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION(remoteConfig = RemoteFlag("experiment_empty_result_list_remove_ja_suggestion")),
    EXTENSIONS_MORE_VISIBLE_ENABLED(remoteConfig = RemoteFlag("extensions_more_visible_enabled")),
    FACEBOOK_LOGIN(remoteConfig = RemoteFlag("facebook_login")),
    FACEBOOK_TRACKING(remoteConfig = RemoteFlag("facebook_tracking")),
    GLOBAL_BRAND(remoteConfig = RemoteFlag("global_brand")),
    GOOGLE_LOGIN(remoteConfig = RemoteFlag("google_login")),
    GOOGLE_TAGS_CONSENT_REQUIRED(remoteConfig = RemoteFlag("google_tags_consent_required")),
    /**
     * This is separate from FeatureConfig.HARMONISED_RESULT_LIST, which uses a different remote
     * key; the two enums share only the name.
     */
    HARMONISED_RESULT_LIST(remoteConfig = RemoteFlag("harmonised_result_list")),
    HARMONIZED_JOB_AD(remoteConfig = RemoteFlag("harmonized_job_ad")),
    IMPROVED_SALARY_INFO_ON_LISTING(remoteConfig = RemoteFlag("improved_salary_info_on_listing")),
    JOB_AGENT_ALERTS(remoteConfig = RemoteFlag("job_agent_alerts")),
    JOB_ALERT_FEEDBACK_FORM_ENABLED(remoteConfig = RemoteFlag("job_alert_feedback_form_enabled")),
    LISTING_RECRUITER_CONTACT(remoteConfig = RemoteFlag("listing_recruiter_contact")),
    MAGIC_LINKS(remoteConfig = RemoteFlag("magic_links")),
    MAP_WITH_RADIUS_ENABLED(remoteConfig = RemoteFlag("map_with_radius_enabled")),
    MULTIDIMENSIONAL_PERSONALISED_SEARCH(remoteConfig = RemoteFlag("multidimensional_personalised_search")),
    NATIVE_REGISTRATION(remoteConfig = RemoteFlag("native_registration")),
    ONBOARDING_NEW_WHAT_FLOW(remoteConfig = RemoteFlag("onboarding_new_what_flow")),
    OVERRIDE_APPLY_URL(remoteConfig = RemoteFlag("override_apply_url")),
    PERSONAL_INFO_EDITABLE(remoteConfig = RemoteFlag("personal_info_editable")),
    QUICK_FILTERS_ON_RESULT_LIST(remoteConfig = RemoteFlag("quick_filters_on_result_list")),
    REMOVE_ADOBE_AID(remoteConfig = RemoteFlag("remove_adobe_aid")),
    RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED(remoteConfig = RemoteFlag("result_list_search_bar_dynamic_background_enabled")),
    RESULT_LIST_SEARCH_BAR_ENABLED(remoteConfig = RemoteFlag("result_list_search_bar_enabled")),
    SCREENING_QUESTIONS(remoteConfig = RemoteFlag("screening_questions")),
    SCREENSHOT_PREVENTION(remoteConfig = RemoteFlag("screenshot_prevention")),
    SEMANTIC_SEARCH_EXTENSIONS_FIRST(remoteConfig = RemoteFlag("semantic_search_extensions_first")),
    SHOULD_MANAGE_CV_VIA_FILE_MANAGER(remoteConfig = RemoteFlag("should_manage_cv_via_file_manager")),
    SHOULD_MANAGE_CV_VIA_PROFILE(remoteConfig = RemoteFlag("should_manage_cv_via_profile")),
    SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER(remoteConfig = RemoteFlag("should_manage_other_docs_via_file_manager")),
    SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION(remoteConfig = RemoteFlag("should_show_job_alert_creation_notification")),
    SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION(remoteConfig = RemoteFlag("should_show_job_skills_upload_notification")),
    SHOULD_SHOW_LOG_IN_NOTIFICATION(remoteConfig = RemoteFlag("should_show_log_in_notification")),
    SHOW_EASY_APPLY_LABEL(remoteConfig = RemoteFlag("show_easy_apply_label")),
    SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS(remoteConfig = RemoteFlag("show_firebase_campaign_notifications")),
    SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN(remoteConfig = RemoteFlag("show_listing_recommender_on_apply_screen")),
    SHOW_NO_COVER_LETTER_LABEL(remoteConfig = RemoteFlag("show_no_cover_letter_label")),
    /**
     * Stored by the app: on for a fresh install, switched off once the onboarding is no longer
     * needed.
     */
    SHOW_ONBOARDING(localConfig = LocalFlag("showOnboarding", defaultValue = true)),
    /**
     * values() and ordinal follow declaration order, so inserting an entry in the middle shifts
     * the ordinal of every later entry.
     */
    SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS(remoteConfig = RemoteFlag("show_partnership_stripe_on_web_views")),
    SHOW_REGISTRATION_QUESTIONNAIRE(remoteConfig = RemoteFlag("show_registration_questionnaire")),
    SHOW_RESULT_LIST_FILTER_HINT(remoteConfig = RemoteFlag("show_result_list_filter_hint")),
    SHOW_SALARY_ON_RESULT_LIST(remoteConfig = RemoteFlag("show_salary_on_result_list")),
    SHOW_SKILLS(remoteConfig = RemoteFlag("show_skills")),
    SHOW_USER_RECOMMENDATIONS(remoteConfig = RemoteFlag("show_user_recommendations")),
    SPLASH_HARD_LOGIN_WALL(remoteConfig = RemoteFlag("splash_hard_login_wall")),
    SSA_TRACKING(remoteConfig = RemoteFlag("ssa_tracking")),
    SUGGESTED_LOGIN_WALL(remoteConfig = RemoteFlag("suggested_login_wall")),
    /**
     * Like BYPASS_HTTPS_CERTIFICATE, these last two entries are debug-only and off by default;
     * three entries in all follow this pattern.
     */
    WEBVIEW_SSL_ERROR_HANDLING_DISABLED(debugFlag = DebugFlag("webviewSslErrorHandlingDisabled"), isEnabled = false),
    /**
     * The semicolon after the last entry ends the entry list, which Kotlin requires before the
     * nested classes that follow.
     */
    WEB_CONTENTS_DEBUGGING(debugFlag = DebugFlag("webContentsDebugging"), isEnabled = false);

    /**
     * A Remote Config key. Until a value has been fetched and stored, the flag reads the boolean
     * resource [defaultValueRes], or false without one.
     */
    data class RemoteFlag(
        val name: String,
        val defaultValueRes: Int? = null,
        val trackABTest: Boolean = false
    )

    /**
     * defaultValue has no default of its own, so each local switch must state its starting value;
     * SHOW_ONBOARDING, the only local switch, starts at true.
     */
    data class LocalFlag(val name: String, val defaultValue: Boolean)

    /**
     * Holds only the key of a developer override; because it is a data class, two DebugFlags with
     * the same key are equal.
     */
    data class DebugFlag(val key: String)
}

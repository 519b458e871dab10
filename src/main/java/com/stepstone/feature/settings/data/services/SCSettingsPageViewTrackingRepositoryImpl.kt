/*
 * Records page views for settings screens. Each override passes a state resource to the page-view
 * factory, and four of the six also pass a section value resource; the result goes to the tracker
 * manager. The class keeps no state beyond its two injected collaborators, so the methods may be
 * called in any order.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory
import javax.inject.Singleton
import resources.TrackingResources
import toothpick.InjectConstructor
import settings.SettingsPageViewTrackingRepository

@Singleton
@InjectConstructor
class SCSettingsPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsPageViewFactory: SCSettingsPageViewFactory
) : SettingsPageViewTrackingRepository {

//region SettingsPageViewTrackingRepository

    override fun trackAboutUs() {
        // The about-us page view pairs the about-us state with the about-us section value. The
        // privacy statement, terms and options methods below use the same two-argument form with
        // their own resources.
        trackerManager.track(
            settingsPageViewFactory.createPageView(
                TrackingResources.sc_tracking_state_about_us,
                TrackingResources.sc_tracking_parameter_value_section_about_us
            )
        )
    }

    override fun trackChooseCountry() {
        // Choose country and choose language pass only a state, so this class adds no section
        // value to their page views. Any default for the missing argument is set by the factory.
        trackerManager.track(settingsPageViewFactory.createPageView(TrackingResources.sc_tracking_state_choose_country))
    }

    override fun trackPrivacyStatement() {
        trackerManager.track(
            settingsPageViewFactory.createPageView(
                TrackingResources.sc_tracking_state_privacy_statement,
                TrackingResources.sc_tracking_parameter_value_section_privacy_statement
            )
        )
    }

    override fun trackChooseLanguage() {
        trackerManager.track(settingsPageViewFactory.createPageView(TrackingResources.sc_tracking_state_choose_language))
    }

    override fun trackTermsAndConditions() {
        trackerManager.track(
            settingsPageViewFactory.createPageView(
                TrackingResources.sc_tracking_state_terms_and_conditions,
                TrackingResources.sc_tracking_parameter_value_section_terms_and_conditions
            )
        )
    }

    override fun trackOptions() {
        trackerManager.track(
            settingsPageViewFactory.createPageView(
                TrackingResources.sc_tracking_state_options,
                TrackingResources.sc_tracking_parameter_value_section_options
            )
        )
    }

//endregion

}

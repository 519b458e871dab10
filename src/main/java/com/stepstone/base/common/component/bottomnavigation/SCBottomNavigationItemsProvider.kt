/*
 * Builds the tab descriptions for the main bottom navigation: search, discover, my jobs, alerts,
 * profile and more. Each tab method returns a new TabItem whose title, icon, layout, index and
 * enabled flag are read from FeatureResolver at that moment. Each item also knows how to create
 * its fragment and the page-view commands for that tab. Whether discover is on decides every index
 * and layout choice and shifts the tabs after search by one. Profile and more share a slot, and
 * only one of them is enabled. The discover tab also reads the recommendations repositories to
 * build its tracking event.
 */
package com.stepstone.base.common.component.bottomnavigation

import android.app.Application
import com.stepstone.base.DrawableResources
import com.stepstone.base.ResourceIds
import app.labels.StringResources
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.tracking.command.BasePageView
import background.FeatureResolver
import com.stepstone.base.domain.repository.RecommendationsLocalRepository
import app.repository.RemoteConfigPreferencesRepository
import com.stepstone.base.presentation.discover.view.SCDiscoverFragment
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment
import com.stepstone.base.presentation.options.view.SCOptionsFragment
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionFragment
import com.stepstone.base.screen.alerts.list.fragment.fragment.SCAlertsFragment
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import com.stepstone.base.util.analytics.command.event.DiscoverEventType
import com.stepstone.base.util.analytics.command.event.NoRecommendationsEvent
import com.stepstone.base.util.analytics.command.pageview.AlertsPageView
import com.stepstone.base.util.analytics.command.pageview.DiscoverPageView
import com.stepstone.base.util.analytics.command.pageview.ProfilePageView
import com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView
import com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView
import javax.inject.Inject

/**
 * Defines what tabs we have in main bottom navigation and where they're located
 */

internal class SCBottomNavigationItemsProvider @Inject constructor(
    val featureResolver: FeatureResolver,
    private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    private val recommendationsLocalRepository: RecommendationsLocalRepository
) {

    /**
     * Enabled only by the discover feature flag. Its index and layout are fixed, unlike those of
     * the tabs after it, which shift by one when this tab is on.
     */
    fun discoverTab() = object : TabItem<SCDiscoverFragment>(
        titleRes = StringResources.sc_lbl_search_tab_discover,
        iconRes = DrawableResources.ic_bottom_navigation_tab_discover_24dp,
        layoutRes = ResourceIds.sc_activity_home_2_tab_layout,
        navigationIndex = MAIN_NAVIGATION_INDEX_DISCOVER,
        enabled = featureResolver.isDiscoverEnabled()
    ) {

        override fun createFragment(entrySource: String?) = SCDiscoverFragment.newInstance(entrySource)

        // The flag is read again here rather than taken from enabled. If discover was turned off
        // after the tab was created, the result is null and nothing is tracked; otherwise the page
        // view and the recommendations event are returned together.
        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            val discoverCommand = DiscoverPageView(application, recommendationsLocalRepository.discoverPageViewData()).apply {
                // A null entrySource leaves the page view's entry source unset.
                entrySource?.let { setEntrySource(it) }
            }
            val eventCommand = buildTrackingCommand(application)
            return if (featureResolver.isDiscoverEnabled()) arrayOf(discoverCommand, eventCommand) else null
        }

    }

    /**
     * Enabled exactly when the profile section is off, the opposite of profileTab. The two share
     * the same index and layout: 4 and the 5-tab layout with discover, or 3 and the 4-tab layout
     * without it.
     */
    fun moreTab() = object : TabItem<SCOptionsFragment>(
        titleRes = StringResources.sc_lbl_search_tab_more,
        iconRes = DrawableResources.ic_more_24dp,
        layoutRes = if (featureResolver.isDiscoverEnabled()) ResourceIds.sc_activity_home_5_tab_layout else ResourceIds.sc_activity_home_4_tab_layout,
        navigationIndex = if (featureResolver.isDiscoverEnabled()) MAIN_NAVIGATION_INDEX_OPTIONS_NEW else MAIN_NAVIGATION_INDEX_OPTIONS_OLD,
        enabled = !featureResolver.isProfileSectionEnabled()
    ) {

        override fun createFragment(entrySource: String?) = SCOptionsFragment.newInstance()

        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            return arrayOf<BasePageView>(SCOptionsPageView(application))
        }

    }

    /**
     * With discover on, this tab takes index 2 and the 3-tab layout. Without it, the tab takes
     * index 1 and the 2-tab layout, the slot discover would otherwise fill.
     */
    fun myJobsTab() = object : TabItem<SCMyJobsFragment>(
        titleRes = StringResources.sc_lbl_search_tab_my_jobs,
        iconRes = DrawableResources.ic_bottom_navigation_tab_my_jobs_24dp,
        layoutRes = if (featureResolver.isDiscoverEnabled()) ResourceIds.sc_activity_home_3_tab_layout else ResourceIds.sc_activity_home_2_tab_layout,
        navigationIndex = if (featureResolver.isDiscoverEnabled()) MAIN_NAVIGATION_INDEX_SAVED_JOB_NEW else MAIN_NAVIGATION_INDEX_SAVED_JOB_OLD,
        enabled = true
    ) {

        override fun createFragment(entrySource: String?) = SCMyJobsFragment.newInstance(entrySource)

        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            // My jobs returns no page view from here; null means there are no tracking commands
            // for this tab.
            return null
        }

    }

    /**
     * Shares its index and layout with moreTab. Which of the two is enabled follows
     * isProfileSectionEnabled.
     */
    fun profileTab() = object : TabItem<SCProfileSectionFragment>(
        titleRes = StringResources.sc_lbl_search_tab_profile,
        iconRes = DrawableResources.ic_bottom_navigation_tab_profile_24dp,
        layoutRes = if (featureResolver.isDiscoverEnabled()) ResourceIds.sc_activity_home_5_tab_layout else ResourceIds.sc_activity_home_4_tab_layout,
        navigationIndex = if (featureResolver.isDiscoverEnabled()) MAIN_NAVIGATION_INDEX_PROFILE_NEW else MAIN_NAVIGATION_INDEX_PROFILE_OLD,
        enabled = featureResolver.isProfileSectionEnabled()
    ) {

        override fun createFragment(entrySource: String?) = SCProfileSectionFragment.newInstance()

        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            return arrayOf<BasePageView>(ProfilePageView(application))
        }

    }

    /**
     * Uses the named SearchTabItem class instead of an anonymous object. Search stays at index 0
     * and the 1-tab layout whatever the flags are.
     */
    fun searchTab(): TabItem<SCSearchFragment> = SearchTabItem(
        titleRes = StringResources.sc_lbl_search_tab_search,
        iconRes = DrawableResources.ic_bottom_navigation_tab_search_24dp,
        layoutRes = ResourceIds.sc_activity_home_1_tab_layout,
        navigationIndex = MAIN_NAVIGATION_INDEX_SEARCH,
        enabled = true
    )

    /**
     * When recommendations are stored, builds a DiscoverEventType from their count, the timestamp
     * as text, a score and the job ids converted with toInt. The score is the remote factor times
     * the timestamp; for example, factor 2 and timestamp 10 give a score of 20. When there are no
     * recommendations, it returns NoRecommendationsEvent.
     */
    private fun buildTrackingCommand(application: Application): BasePageView {
        return if (recommendationsLocalRepository.hasRecommendations()) {
            val timestamp = recommendationsLocalRepository.recommendationsTimestamp()
            val recScore = remoteConfigPreferencesRepository.recommendationsScoreFactor() * timestamp
            val recommendations = recommendationsLocalRepository.recommendations()
            val recPositions = recommendationsLocalRepository.recommendations().map { it.jobId().toInt() }.toTypedArray()
            DiscoverEventType(application, timestamp.toString(), recommendations.size, recScore, recPositions, DiscoverEventType.Source.DISCOVER)
        } else {
            NoRecommendationsEvent(application)
        }
    }

    /**
     * Takes index 3 and the 4-tab layout with discover on, and index 2 and the 3-tab layout
     * without it.
     */
    fun alertsTab() = object : TabItem<SCAlertsFragment>(
        titleRes = StringResources.sc_lbl_search_tab_alerts,
        iconRes = DrawableResources.ic_bottom_navigation_tab_alerts_24dp,
        layoutRes = if (featureResolver.isDiscoverEnabled()) ResourceIds.sc_activity_home_4_tab_layout else ResourceIds.sc_activity_home_3_tab_layout,
        navigationIndex = if (featureResolver.isDiscoverEnabled()) MAIN_NAVIGATION_INDEX_ALERTS_NEW else MAIN_NAVIGATION_INDEX_ALERTS_OLD,
        enabled = true
    ) {

        override fun createFragment(entrySource: String?) = SCAlertsFragment.newInstance()

        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            val alertsCommand = AlertsPageView(application).apply {
                entrySource?.let { setEntrySource(it) }
            }
            return arrayOf(alertsCommand)
        }

    }

    /**
     * Shared shape of a tab. The resource ids, position and enabled flag are fixed at
     * construction. Each call to createFragment and createTrackingCommands builds new objects, and
     * a null command array means there is nothing to track.
     */
    internal abstract class TabItem<T : SCFragment>(
        val titleRes: Int,
        val iconRes: Int,
        val layoutRes: Int,
        val navigationIndex: Int,
        val enabled: Boolean
    ) {
        abstract fun createFragment(entrySource: String?): T

        abstract fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>?
    }

    internal class SearchTabItem(
        titleRes: Int,
        iconRes: Int,
        layoutRes: Int,
        navigationIndex: Int,
        enabled: Boolean
    ) : TabItem<SCSearchFragment>(titleRes, iconRes, layoutRes, navigationIndex, enabled) {

        override fun createFragment(entrySource: String?) = SCSearchFragment.newInstance()

        /**
         * As in the alerts and discover tabs, entrySource is set on the page view only when it is
         * not null.
         */
        override fun createTrackingCommands(application: Application, entrySource: String?): Array<BasePageView>? {
            val searchCommand = SCJobSearchPageView(application).apply {
                entrySource?.let { setEntrySource(it) }
            }
            return arrayOf<BasePageView>(searchCommand)
        }

    }

    companion object {
        // Tab positions; the "NEW" values apply when the discover tab is shown
        private const val MAIN_NAVIGATION_INDEX_SEARCH = 0
        private const val MAIN_NAVIGATION_INDEX_DISCOVER = 1
        private const val MAIN_NAVIGATION_INDEX_SAVED_JOB_NEW = 2
        private const val MAIN_NAVIGATION_INDEX_SAVED_JOB_OLD = 1
        private const val MAIN_NAVIGATION_INDEX_ALERTS_NEW = 3
        private const val MAIN_NAVIGATION_INDEX_ALERTS_OLD = 2
        private const val MAIN_NAVIGATION_INDEX_PROFILE_NEW = 4
        private const val MAIN_NAVIGATION_INDEX_PROFILE_OLD = 3
        private const val MAIN_NAVIGATION_INDEX_OPTIONS_NEW = 4
        private const val MAIN_NAVIGATION_INDEX_OPTIONS_OLD = 3
    }

}

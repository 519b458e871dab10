/*
 * Builds the tab descriptions for BottomNavigationTab, one method per tab. Each create method
 * returns a new anonymous TabItem with fixed string, drawable, layout and navigation-graph ids,
 * and a createFragment that delegates to one injected fragment factory. The factories differ in
 * how they use the tag: alerts and the result list pass it on, while my jobs and profile ignore
 * it. The class is a singleton, so all tabs share these factory instances.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import app.fragments.factory.ArgumentFragmentFactory
import app.fragments.factory.EmptyFragmentFactory
import app.fragments.factory.NoArgFragmentFactory
import app.fragments.factory.StringFragmentFactory
import app.ids.BottomNavigationLabelIds
import app.ids.MainNavigationIds
import app.labels.StringResources
import app.resources2.DrawableIds
import background.FeatureResolver
import com.stepstone.base.common.fragment.SCFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCBottomNavigationItemsProvider @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val alertsFragmentProvider: StringFragmentFactory,
    private val profileFragmentProvider: EmptyFragmentFactory,
    private val myJobsFragmentProvider: NoArgFragmentFactory,
    private val resultListFragmentProvider: ArgumentFragmentFactory
) {

    /**
     * Holds a tab's resource ids and visibility flag, plus the hook that creates the fragment
     * shown for the tab.
     */
    abstract class TabItem(
        val nameResId: Int,
        val iconResId: Int,
        val layoutId: Int,
        val isShown: Boolean,
        val navGraphId: Int
    ) {
        /**
         * tag may be null; each implementation decides whether to use it.
         */
        abstract fun createFragment(tag: String?): SCFragment
    }

    /**
     * Returns a new object on every call; BottomNavigationTab caches the result, so it asks for
     * each tab at most once per constant.
     */
    fun createAlertsTab(): TabItem {
        // isShown is hard-coded to true here and in the other three tabs.
        return object : TabItem(
            nameResId = StringResources.bottom_navigation_tab_alerts,
            iconResId = DrawableIds.bottom_navigation_tab_alerts_animation_selector,
            layoutId = MainNavigationIds.navigation_alerts,
            isShown = true,
            navGraphId = BottomNavigationLabelIds.bottom_navigation_alerts
        ) {
            override fun createFragment(tag: String?): SCFragment {
                return alertsFragmentProvider.createFragment(tag)
            }
        }
    }

    fun createMyJobsTab(): TabItem {
        return object : TabItem(
            nameResId = StringResources.bottom_navigation_tab_my_jobs,
            iconResId = DrawableIds.bottom_navigation_tab_myjobs_animation_selector,
            layoutId = MainNavigationIds.navigation_myjobs,
            isShown = true,
            navGraphId = BottomNavigationLabelIds.bottom_navigation_myjobs
        ) {

            /**
             * The tag is ignored and the factory is called without arguments.
             */
            override fun createFragment(tag: String?): SCFragment {
                return myJobsFragmentProvider.createFragment()
            }
        }
    }

    fun createProfileTab(): TabItem {
        return object : TabItem(
            nameResId = StringResources.profile_title,
            iconResId = DrawableIds.bottom_navigation_tab_profile_animation_selector,
            layoutId = MainNavigationIds.navigation_profile,
            isShown = true,
            navGraphId = BottomNavigationLabelIds.bottom_navigation_profile
        ) {
            /**
             * The tag is ignored; the profile tab uses the factory's empty-fragment method.
             */
            override fun createFragment(tag: String?): SCFragment {
                return profileFragmentProvider.createEmptyFragment()
            }
        }
    }

    fun createResultListTab(): TabItem {
        return object : TabItem(
            nameResId = StringResources.bottom_navigation_tab_search,
            iconResId = DrawableIds.bottom_navigation_tab_search_animation_selector,
            layoutId = MainNavigationIds.navigation_result_list,
            isShown = true,
            navGraphId = BottomNavigationLabelIds.bottom_navigation_result_list
        ) {
            /**
             * The tag, including null, is forwarded to the factory as the fragment's argument.
             */
            override fun createFragment(tag: String?): SCFragment {
                return resultListFragmentProvider.createArgumentFragment(tag)
            }
        }
    }
}

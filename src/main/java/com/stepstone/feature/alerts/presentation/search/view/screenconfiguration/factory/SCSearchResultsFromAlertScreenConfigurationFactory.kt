/*
 * Chooses the screen configuration for the search results fragment opened from an alert. In
 * landscape it builds a split configuration that also uses the listing-details view accessor; in
 * every other orientation it uses the default configuration with the fragment alone.
 */
package com.stepstone.feature.alerts.presentation.search.view.screenconfiguration.factory

import android.content.res.Configuration
import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.SCListingDetailsViewAccessor
import com.stepstone.base.util.di.ScreenScope
import com.stepstone.base.contract.repository.DeviceConfigurationRepository
import com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment
import com.stepstone.feature.alerts.presentation.search.view.config.DefaultSearchResultsConfiguration
import com.stepstone.feature.alerts.presentation.search.view.config.SearchResultsConfiguration
import com.stepstone.feature.alerts.presentation.search.view.config.SplitSearchResultsConfiguration
import toothpick.InjectConstructor

@InjectConstructor
@ScreenScope
class SCSearchResultsFromAlertScreenConfigurationFactory(
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val listDetailsViewAccessor: SCListingDetailsViewAccessor
) {
    fun createScreenConfiguration(fragment: SCJobSearchResultListFromAlertFragment): SearchResultsConfiguration =
        if (deviceConfigurationRepository.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            SplitSearchResultsConfiguration(fragment, listDetailsViewAccessor)
        } else {
            DefaultSearchResultsConfiguration(fragment)
        }
}

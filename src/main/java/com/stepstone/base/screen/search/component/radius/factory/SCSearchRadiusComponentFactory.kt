/*
 * Picks the search radius view for an activity: the slider when the config repository says the
 * search radius is visible, otherwise the hidden variant.
 */
package com.stepstone.base.screen.search.component.radius.factory

import android.app.Activity
import android.view.View
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.ConfigRepository
import searchradius.HiddenSearchRadiusView
import searchradius.SearchRadiusSliderView

@Singleton
class SCSearchRadiusComponentFactory @Inject constructor(
    private val configRepository: ConfigRepository
) {
    /**
     * The caller chooses T, and the result is cast to it without any check.
     */
    fun <T : View> createRadiusComponent(activity: Activity): T =
        if (configRepository.isSearchRadiusVisible()) {
            SearchRadiusSliderView(activity)
        } else {
            HiddenSearchRadiusView(activity)
        } as T
}

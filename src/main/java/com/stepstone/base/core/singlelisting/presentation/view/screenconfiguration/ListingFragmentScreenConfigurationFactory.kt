/*
 * Picks the single-listing layout from the device orientation and the screen entry point. Split is
 * used only in landscape, and only when there is no entry point or the entry point is a
 * ResultListCallToAction.
 */
package com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration

import android.content.res.Configuration
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.contract.repository.DeviceConfigurationRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingFragmentScreenConfigurationFactory(
    private val deviceConfigurationRepository: DeviceConfigurationRepository
) {
    fun resolveLayout(screenEntryPoint: SCScreenEntryPoint?): ListingLayout =
            if (isSplitLayoutAllowed(screenEntryPoint, deviceConfigurationRepository.getOrientation())) {
                ListingLayout.SPLIT
            } else {
                ListingLayout.DEFAULT
            }

    /**
     * Example: landscape with a null entry point gives true, so SPLIT. Landscape with Discover
     * gives false, so DEFAULT. Portrait always gives DEFAULT, whatever the entry point is.
     */
    private fun isSplitLayoutAllowed(screenEntryPoint: SCScreenEntryPoint?, orientation: Int): Boolean =
        orientation == Configuration.ORIENTATION_LANDSCAPE && (
                (screenEntryPoint is SCListingScreenEntryPoint.Discover)
                        .not()
                        .and(screenEntryPoint == null || screenEntryPoint is SCListingScreenEntryPoint.ResultListCallToAction)
        )
}

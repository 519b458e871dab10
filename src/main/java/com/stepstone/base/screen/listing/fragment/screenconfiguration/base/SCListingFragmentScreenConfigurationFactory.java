/*
 * Chooses one of three listing screen layouts from the device layout type reported by the
 * repository and from how the screen was entered. The simplified choice is checked first and wins
 * over the split choice.
 */
package com.stepstone.base.screen.listing.fragment.screenconfiguration.base;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCListingFragmentScreenConfigurationFactory {

    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCListingFragmentScreenConfigurationFactory(DeviceConfigurationRepository deviceConfigurationRepository) {
        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    /**
     * Reads the layout type once and passes it on. For example, type 0 with simplified layout
     * enabled gives SIMPLIFIED; type 0 without it gives DEFAULT, because split needs type 2.
     */
    public final ListingScreenType resolveConfiguration(SCScreenEntryPoint entryPoint) {
        final int deviceLayoutType = deviceConfigurationRepository.getLayoutType();

        return deviceLayoutType == 0 && deviceConfigurationRepository.isSimplifiedLayoutEnabled()
                ? ListingScreenType.SIMPLIFIED
                : shouldUseSplitLayout(entryPoint, deviceLayoutType)
                ? ListingScreenType.SPLIT
                : ListingScreenType.DEFAULT;
    }

    /**
     * Type 2 gives SPLIT when the entry point is null, is a result-list call to action, or is not
     * inline. A type 2, inline entry point of any other kind gives DEFAULT. The null test comes
     * first, so isInline is never called on null.
     */
    private boolean shouldUseSplitLayout(SCScreenEntryPoint entryPoint, int deviceLayoutType) {
        return deviceLayoutType == 2 && (entryPoint == null
                || entryPoint instanceof SCListingScreenEntryPoint.SingleListing.ResultListCallToAction
                || !entryPoint.isInline());
    }
}

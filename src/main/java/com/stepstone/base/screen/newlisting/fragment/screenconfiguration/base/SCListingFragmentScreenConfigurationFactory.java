/*
 * Picks between a split and a default listing layout. It reads the current orientation from the
 * device configuration repository on each call, so the answer follows rotation without caching. It
 * then applies entry-point rules.
 */
package com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base;

import android.content.res.Configuration;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Chooses the listing screen layout from the entry point and the device orientation.
 */
@Singleton
public final class SCListingFragmentScreenConfigurationFactory {

    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCListingFragmentScreenConfigurationFactory(DeviceConfigurationRepository deviceConfigurationRepository) {
        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public final ScreenLayout getScreenLayout(SCScreenEntryPoint entryPoint) {
        // Asks for the orientation on every call; for example, the same entry point gives SPLIT in
        // landscape and DEFAULT after rotating to portrait.
        return isSplitAllowed(entryPoint, deviceConfigurationRepository.getOrientation()) ? ScreenLayout.SPLIT : ScreenLayout.DEFAULT;
    }

    private boolean isSplitAllowed(SCScreenEntryPoint entryPoint, int orientation) {
        // Split needs landscape and is never allowed for Discover. A null entry point or
        // ResultListCallToAction is allowed whatever requiresFullScreen says. Any other entry
        // point is allowed only if it does not require full screen. The null test comes before
        // requiresFullScreen, so a null entry point never reaches that call.
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                && !(entryPoint instanceof SCListingScreenEntryPoint.MultipleListings.Discover)
                && (entryPoint == null
                        || entryPoint instanceof SCListingScreenEntryPoint.SingleListing.ResultListCallToAction
                        || !entryPoint.requiresFullScreen());
    }
}

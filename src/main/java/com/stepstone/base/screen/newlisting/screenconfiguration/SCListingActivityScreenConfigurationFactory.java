/*
 * Picks the listing screen configuration from the device type reported by the injected
 * DeviceConfigurationRepository. One shared instance serves every activity.
 */
package com.stepstone.base.screen.newlisting.screenconfiguration;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.newlisting.SCListingActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCListingActivityScreenConfigurationFactory {

    @Inject
    DeviceConfigurationRepository deviceConfigurationRepository;

    public SCAbstractListingActivityScreenConfiguration createConfiguration(SCListingActivity listingActivity) {
        // A tablet gets ListFragmentState and any other device gets
        // DefaultListingScreenConfiguration. Each call builds a new configuration bound to the
        // given activity.
        if (deviceConfigurationRepository.isTablet()) {
            return new ListFragmentState(listingActivity);
        } else {
            return new DefaultListingScreenConfiguration(listingActivity);
        }
    }
}

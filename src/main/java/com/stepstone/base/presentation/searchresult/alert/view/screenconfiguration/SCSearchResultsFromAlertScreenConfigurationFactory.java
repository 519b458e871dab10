/*
 * Chooses the screen layout setup for the alert results fragment from the device orientation read
 * through DeviceConfigurationRepository, building a landscape or a portrait configuration around
 * the given fragment.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment;

import javax.inject.Inject;

public final class SCSearchResultsFromAlertScreenConfigurationFactory {

    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCSearchResultsFromAlertScreenConfigurationFactory(DeviceConfigurationRepository deviceConfigurationRepository) {
        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public final SCSearchResultsFromAlertScreenConfiguration createScreenConfiguration(SCJobSearchResultListFromAlertFragment jobSearchResultListFromAlertFragment) {
        // Orientation is read anew on each call; only the value 2 selects landscape, and every
        // other value falls back to portrait.
        return deviceConfigurationRepository.getOrientation() == 2
                ? new SCLandscapeSearchResultsFromAlertScreenConfiguration(jobSearchResultListFromAlertFragment)
                : new SCPortraitSearchResultsFromAlertScreenConfiguration(jobSearchResultListFromAlertFragment);
    }
}

/*
 * Chooses the screen configuration for the job search results list opened from an alert, based on
 * the device orientation. The repository is injected once and queried on every
 * createScreenConfiguration call, so the choice follows the orientation at the moment the fragment
 * asks. Both configurations wrap the same fragment that is passed in.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory;

import com.stepstone.base.core.repository.DeviceConfigurationRepository;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.SCSplitSearchResultsFromAlertScreenConfiguration;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.ScreenConfiguration;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.ScreenConfigurationImpl;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSearchResultsFromAlertScreenConfigurationFactory {

    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCSearchResultsFromAlertScreenConfigurationFactory(DeviceConfigurationRepository deviceConfigurationRepository) {
        // Rejects a null repository at construction, so createScreenConfiguration can call it
        // without its own check.
        Intrinsics.checkParameterIsNotNull(deviceConfigurationRepository, "deviceConfigurationRepository");

        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public final ScreenConfiguration createScreenConfiguration(SCJobSearchResultListFromAlertFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");

        // Orientation value 2 selects the split configuration; any other value, for example 1 or
        // 0, falls through to ScreenConfigurationImpl.
        if (deviceConfigurationRepository.getOrientation() == 2) {
            return new SCSplitSearchResultsFromAlertScreenConfiguration(fragment);
        } else {
            return new ScreenConfigurationImpl(fragment);
        }
    }
}

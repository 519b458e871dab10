/*
 * Chooses which screen configuration to build for a parent results fragment, based on the device
 * type the injected repository reports. Each call creates a new configuration tied to the injected
 * activity and the given fragment. The factory itself is marked for the activity scope, and its
 * fields are filled by field injection before createConfiguration can be used.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SCSearchResultsScreenConfigurationFactory {

    @Inject
    Activity activity;

    @Inject
    DeviceConfigurationRepository deviceConfigurationRepository;

    public SCAbstractSearchResultsScreenConfiguration createConfiguration(
            final SCSearchResultParentFragment fragment) {

        final SCAbstractSearchResultsScreenConfiguration configuration;

        // device type 2 gets the split layout
        if (deviceConfigurationRepository.getDeviceType() == 2) {
            configuration = new SCSplitSearchResultsScreenConfiguration(activity, fragment);
        } else {
            // Every device type other than 2 gets the single-pane default. Both branches pass the
            // same injected activity field.
            configuration = new SCDefaultSearchResultsScreenConfiguration(this.activity, fragment);
        }

        return configuration;
    }
}

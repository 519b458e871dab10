/*
 * Chooses the screen configuration for the My Jobs fragment from the device's current orientation.
 * Landscape gets a split configuration and any other orientation gets the default one. The
 * orientation is read from the repository on each call rather than stored, so a call made after
 * the device rotates can return the other type.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration;

import android.content.res.Configuration;

import com.stepstone.base.platform.repository.DeviceConfigurationRepository;
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSavedJobsScreenConfigurationFactory {

    /**
     * This is the only source of the orientation used to choose a configuration.
     */
    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCSavedJobsScreenConfigurationFactory(
            DeviceConfigurationRepository deviceConfigurationRepository) {
        // The Kotlin check throws at once with the parameter name if the repository is null.
        Intrinsics.checkParameterIsNotNull(deviceConfigurationRepository, "deviceConfigurationRepository");
        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public final SCAbstractSavedJobsScreenConfiguration createConfiguration(SCMyJobsFragment myJobsFragment) {
        // A null fragment is rejected here before either configuration is built around it.
        Intrinsics.checkParameterIsNotNull(myJobsFragment, "myJobsFragment");

        // For example, ORIENTATION_PORTRAIT or ORIENTATION_UNDEFINED fails this test and falls
        // through to the default configuration.
        if (deviceConfigurationRepository.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            return new SCSplitSavedJobsScreenConfiguration(myJobsFragment);
        } else {
            return new SCDefaultSavedJobsScreenConfiguration(myJobsFragment);
        }

    }
}

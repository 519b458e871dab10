/*
 * Toothpick module that ties three app-stepper interfaces to their implementations. Installing it
 * in a scope makes a request for any of these interfaces resolve to the matching class.
 */
package com.stepstone.feature.appstepper.di;

import com.stepstone.base.screen.newlisting.component.state.AppStepperStateProvider;
import com.stepstone.base.shared.repository.AppStepperEventTrackingRepository;
import com.stepstone.feature.appstepper.data.repository.SCAppStepperEventTrackingRepositoryImpl;
import com.stepstone.feature.appstepper.data.repository.SCAppStepperPageViewTrackingRepositoryImpl;
import com.stepstone.feature.appstepper.data.repository.SCAppStepperStateComponentProviderImpl;

import app.shared.base.domain.appstepper.repository.BaseAlertState;

import toothpick.config.Module;

public final class SCAppStepperFeatureModule extends Module {
    public SCAppStepperFeatureModule() {
        // Requests for the event tracking interface resolve to the event tracking implementation.
        bind(AppStepperEventTrackingRepository.class).to(SCAppStepperEventTrackingRepositoryImpl.class);
        // BaseAlertState is the interface the page-view tracking class implements, so injecting
        // BaseAlertState yields the page-view tracker.
        bind(BaseAlertState.class).to(SCAppStepperPageViewTrackingRepositoryImpl.class);
        // The state provider binding supplies the status-to-state mapping and the feature flag
        // check.
        bind(AppStepperStateProvider.class).to(SCAppStepperStateComponentProviderImpl.class);
    }
}

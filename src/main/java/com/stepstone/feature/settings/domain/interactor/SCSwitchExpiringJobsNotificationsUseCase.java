/*
 * Saves the user's expiring-jobs notification switch and records an analytics event only when it
 * is turned off. execute checks its argument, writes the preference, and then may track an event.
 * It returns Unit because callers get no result.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.base.domain.interactor.base.SCSynchronousUseCase;
import com.stepstone.base.domain.repository.SCEventTrackingRepository;
import com.stepstone.base.domain.repository.SCPreferencesRepository;

import kotlin.Unit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SCSwitchExpiringJobsNotificationsUseCase implements SCSynchronousUseCase<Unit, Boolean> {
    private final SCPreferencesRepository preferenceRepository;
    private final SCEventTrackingRepository eventTrackingRepository;

    public SCSwitchExpiringJobsNotificationsUseCase(
            SCPreferencesRepository preferenceRepository,
            SCEventTrackingRepository eventTrackingRepository) {
        this.preferenceRepository = preferenceRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Unit execute(Boolean params) {
        // A null argument is rejected before either repository is touched, so no preference is
        // written and no event is tracked.
        if (params == null) {
            throw new IllegalArgumentException("Expected non-null params!");
        }
        preferenceRepository.setExpiringJobsEnabled(params);
        // Passing true stores the preference and sends no tracking event. Only false is reported.
        if (!params) {
            eventTrackingRepository.trackExpiringJobsSettingsDeactivated();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Synchronously stores the recent-search notification preference and records an analytics event
 * only when it is turned off. execute casts its argument to Boolean, delegates to
 * updateRecentSearchSetting and returns Unit.
 */
package com.stepstone.base.domain.interactor;

import usecase.SyncUseCase;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCSwitchRecentSearchNotificationsUseCase implements SyncUseCase {

    private final PreferencesRepository preferenceRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCSwitchRecentSearchNotificationsUseCase(PreferencesRepository preferenceRepository,
                                                    EventTrackingRepository eventTrackingRepository) {
        this.preferenceRepository = preferenceRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Object execute(Object shouldBeEnabled) {
        // A non-Boolean argument throws ClassCastException here, before any write.
        updateRecentSearchSetting((Boolean) shouldBeEnabled);
        return Unit.INSTANCE;
    }

    public void updateRecentSearchSetting(Boolean shouldBeEnabled) {
        // Null is rejected up front, so neither the preference nor tracking is touched.
        if (shouldBeEnabled == null) {
            throw new IllegalArgumentException("Expected non-null params!");
        }
        preferenceRepository.setRecentSearchNotificationsEnabled(shouldBeEnabled);
        // Turning notifications on is stored but never tracked. Only the off switch sends an
        // event.
        if (!shouldBeEnabled) {
            eventTrackingRepository.trackRecentSearchNotificationsDisabled();
        }
    }
}

/*
 * Synchronously stores the instant-match notification preference and tracks the switch in both
 * directions. execute casts its argument to Boolean, calls updateInstantMatchSetting and returns
 * Unit, so the argument must be a Boolean or null.
 */
package com.stepstone.base.domain.interactor;

import usecase.SyncUseCase;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCSwitchInstantMatchJobNotificationsUseCase implements SyncUseCase {

    private final PreferencesRepository preferenceRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCSwitchInstantMatchJobNotificationsUseCase(PreferencesRepository preferenceRepository,
                                                       EventTrackingRepository eventTrackingRepository) {
        this.preferenceRepository = preferenceRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Object execute(Object shouldBeEnabled) {
        updateInstantMatchSetting((Boolean) shouldBeEnabled);
        return Unit.INSTANCE;
    }

    public void updateInstantMatchSetting(Boolean shouldBeEnabled) {
        // Null throws IllegalArgumentException before anything is stored or tracked.
        if (shouldBeEnabled == null) {
            throw new IllegalArgumentException("Expected non-null params!");
        }
        preferenceRepository.setInstantMatchNotificationsEnabled(shouldBeEnabled);
        // Unlike the expiring-jobs and recent-search switches, this event is sent both on enable
        // and on disable and carries the new value. It is sent after the preference write.
        eventTrackingRepository.trackInstantMatchNotificationsSwitched(shouldBeEnabled);
    }
}

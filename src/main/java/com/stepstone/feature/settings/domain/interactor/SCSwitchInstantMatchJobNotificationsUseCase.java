/*
 * Saves the user's instant-match notification switch and always reports the new value to event
 * tracking. execute checks its argument, writes the background immediate-match preference, and
 * then tracks the change whether it was turned on or off. It returns Unit because callers get no
 * result.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.base.domain.interactor.base.SCSynchronousUseCase;
import com.stepstone.base.domain.repository.SCEventTrackingRepository;
import com.stepstone.base.domain.repository.SCPreferencesRepository;

import kotlin.Unit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SCSwitchInstantMatchJobNotificationsUseCase implements SCSynchronousUseCase<Unit, Boolean> {
    private final SCPreferencesRepository preferenceRepository;
    private final SCEventTrackingRepository eventTrackingRepository;

    public SCSwitchInstantMatchJobNotificationsUseCase(
            SCPreferencesRepository preferenceRepository,
            SCEventTrackingRepository eventTrackingRepository) {
        this.preferenceRepository = preferenceRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Unit execute(Boolean params) {
        // A null argument is rejected before either repository is touched, so neither the
        // preference nor the event is recorded.
        if (params == null) {
            throw new IllegalArgumentException("Expected non-null params!");
        }
        preferenceRepository.setBackgroundImmediateMatchEnabled(params);
        // Unlike a track-only-on-off rule, both true and false are passed through, so every change
        // produces one event that carries the new value.
        eventTrackingRepository.trackInstantMatchSettingsUpdated(params);
        return Unit.INSTANCE;
    }
}

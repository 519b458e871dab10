/*
 * Turns tracking on or off synchronously, pairing the change on the tracking service switcher with
 * an analytics event about it. execute casts its argument to Boolean and hands it to
 * setTrackingEnabled. That method rejects null, unboxes the value and passes it to
 * applyTrackingState.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.tracking.service.TrackingServiceSwitcher;
import usecase.SyncUseCase;
import app.repository.EventTrackingRepository;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCSwitchTrackingStateUseCase implements SyncUseCase {

    private final TrackingServiceSwitcher trackingServiceSwitcher;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCSwitchTrackingStateUseCase(TrackingServiceSwitcher trackingServiceSwitcher,
                                        EventTrackingRepository eventTrackingRepository) {
        this.trackingServiceSwitcher = trackingServiceSwitcher;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Object execute(Object shouldEnable) {
        setTrackingEnabled((Boolean) shouldEnable);
        return Unit.INSTANCE;
    }

    public void setTrackingEnabled(Boolean shouldEnable) {
        boolean trackingEnabled;
        // Null throws IllegalStateException, a different type from the IllegalArgumentException
        // the notification switches throw, before anything is switched.
        if (shouldEnable != null) {
            trackingEnabled = shouldEnable;
        } else {
            throw new IllegalStateException("Required value was null.".toString());
        }

        applyTrackingState(trackingEnabled);
    }

    private void applyTrackingState(boolean enable) {
        // The two branches use opposite orders. When enabling, the switcher is enabled before the
        // event is recorded. When disabling, the event is recorded before the switcher is
        // disabled. Swapping either order changes whether the event is recorded before or after
        // the switch.
        if (enable) {
            trackingServiceSwitcher.enable();
            eventTrackingRepository.trackTrackingEnabled();
        } else {
            eventTrackingRepository.trackTrackingDisabled();
            trackingServiceSwitcher.disable();
        }
    }
}

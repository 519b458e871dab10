/*
 * Turns app stepper UI actions into analytics calls. Apart from trackStepSelected, each public
 * method asks the injected event factory for one event and passes it straight to the tracker
 * manager. trackStepSelected picks one of six private helpers by comparing the stepper state, and
 * the helpers follow the same factory-then-tracker path. No state is kept between calls, so the
 * methods can be called in any order. An ApplyType argument goes to the factory unchanged, and the
 * factory alone decides how it shapes the event.
 */
package com.stepstone.feature.appstepper.data.repository;

import app.model.ApplyType;
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperState;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The javax Singleton scope lets the injector hand every consumer the same instance, which works
 * because the class holds only its two injected collaborators.
 */
@Singleton
public final class SCAppStepperEventTrackingRepositoryImpl implements AppStepperEventTrackingRepository {
    /**
     * Receives each finished event; this class never inspects or keeps the events it sends.
     */
    private final SCTrackerManager trackerManager;
    /**
     * Builds each event object; every tracking method calls exactly one of its create methods.
     */
    private final SCAppStepperEventFactory eventFactory;

    @Inject
    public SCAppStepperEventTrackingRepositoryImpl(SCTrackerManager trackerManager, SCAppStepperEventFactory eventFactory) {
        // The Kotlin runtime check throws an exception naming the parameter, so a missing
        // dependency fails at construction time rather than at the first tracking call.
        Intrinsics.checkParameterIsNotNull(trackerManager, "trackerManager");
        Intrinsics.checkParameterIsNotNull(eventFactory, "eventFactory");
        this.trackerManager = trackerManager;
        this.eventFactory = eventFactory;
    }

    /**
     * Only reached from trackStepSelected for the apply-type-changed state. It forwards the
     * ApplyType it was given, which may be null because neither this class nor its caller checks
     * it.
     */
    private final void trackApplyTypeEvent(ApplyType applyType) {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createApplyTypeChangedEvent(applyType));
    }

    private final void trackFirstEvent() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createFirstStepEvent());
    }

    private final void trackSecondEvent() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createSecondStepEvent());
    }

    private final void trackThirdEvent() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createThirdStepEvent());
    }

    private final void trackFourthEvent() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createFourthStepEvent());
    }

    private final void trackFifthEvent() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createFifthStepEvent());
    }

    /**
     * Matches the state by equality against singleton state objects. A state that matches none of
     * the six, including null, records nothing, because Intrinsics.areEqual is null-safe and just
     * returns false. Only the apply-type-changed branch uses applyType; the step branches ignore
     * it.
     */
    @Override
    public void trackStepSelected(AppStepperState state, ApplyType applyType) {
        // The branches are mutually exclusive singletons, so their order changes nothing. A new
        // state must get its own branch here, or it is silently not tracked.
        if (Intrinsics.areEqual(state, AppStepperState.ApplyTypeChanged.INSTANCE)) {
            trackApplyTypeEvent(applyType);
        } else if (Intrinsics.areEqual(state, AppStepperState.SecondStep.INSTANCE)) {
            trackSecondEvent();
        } else if (Intrinsics.areEqual(state, AppStepperState.FifthStep.INSTANCE)) {
            trackFifthEvent();
        } else if (Intrinsics.areEqual(state, AppStepperState.FourthStep.INSTANCE)) {
            trackFourthEvent();
        } else if (Intrinsics.areEqual(state, AppStepperState.ThirdStep.INSTANCE)) {
            trackThirdEvent();
        } else if (Intrinsics.areEqual(state, AppStepperState.FirstStep.INSTANCE)) {
            trackFirstEvent();
        }
    }

    /**
     * Like the other ApplyType methods, this does no null check of its own and leaves any
     * validation to the factory.
     */
    @Override
    public void trackStepperShown(ApplyType applyType) {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createStepperShownEvent(applyType));
    }

    @Override
    public void trackRecruiterEmailClicked() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRecruiterEmailClickedEvent());
    }

    @Override
    public void trackRecruiterContactDismissed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRecruiterContactDismissedEvent());
    }

    @Override
    public void trackArchiveConfirmed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createArchiveConfirmedEvent());
    }

    @Override
    public void trackArchiveCancelled() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createArchiveCancelledEvent());
    }

    @Override
    public void trackStepBackDialogShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createStepBackDialogShownEvent());
    }

    @Override
    public void trackStepBackConfirmed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createStepBackConfirmedEvent());
    }

    @Override
    public void trackStepBackCancelled() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createStepBackCancelledEvent());
    }

    @Override
    public void trackInterviewSheetShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createInterviewSheetShownEvent());
    }

    @Override
    public void trackInterviewConfirmed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createInterviewConfirmedEvent());
    }

    @Override
    public void trackInterviewDeclined() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createInterviewDeclinedEvent());
    }

    @Override
    public void trackOfferSheetShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createOfferSheetShownEvent());
    }

    @Override
    public void trackOfferConfirmed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createOfferConfirmedEvent());
    }

    @Override
    public void trackOfferDeclined() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createOfferDeclinedEvent());
    }

    @Override
    public void trackRejectionSheetShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRejectionSheetShownEvent());
    }

    @Override
    public void trackRejectionConfirmed() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRejectionConfirmedEvent());
    }

    @Override
    public void trackRejectionDeclined() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRejectionDeclinedEvent());
    }

    @Override
    public void trackRecruiterCallClicked() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRecruiterCallClickedEvent());
    }

    /**
     * Forms a pair with trackApplicationNotConfirmed. Both pass the same ApplyType through, and
     * the caller decides which outcome happened.
     */
    @Override
    public void trackApplicationConfirmed(ApplyType applyType) {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createApplicationConfirmedEvent(applyType));
    }

    @Override
    public void trackApplicationNotConfirmed(ApplyType applyType) {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createApplicationNotConfirmedEvent(applyType));
    }

    @Override
    public void trackArchiveDialogShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createArchiveDialogShownEvent());
    }

    @Override
    public void trackRecruiterContactShown() {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createRecruiterContactShownEvent());
    }

    /**
     * Unlike trackStepSelected with the apply-type-changed state, this builds its event from a
     * different factory method, so the two ApplyType paths produce separate events.
     */
    @Override
    public void trackApplyStatusChanged(ApplyType applyType) {
        SCTrackerManager trackerManager = this.trackerManager;
        trackerManager.track(this.eventFactory.createApplyStatusChangedEvent(applyType));
    }
}

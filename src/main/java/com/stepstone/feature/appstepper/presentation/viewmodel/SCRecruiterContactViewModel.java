/*
 * Drives the recruiter contact alert through two LiveData streams, each exposed as read-only
 * LiveData by a lazily initialized getter. screenActionData carries dismiss and
 * archive-confirmation actions, while recruiterContactEventData carries a RecruiterContactEvent
 * built when the user selects or declines recruiter contact. Confirm records having spoken to the
 * recruiter and sends SPOKEN_TO_RECRUITER with the application id from getState(), and archive
 * sends an archive request; both then dismiss. markRecruiterContactSent later replaces the current
 * event with a copy carrying true. onCleared disposes both use cases.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.feature.stepper.domain.state.params.StateUpdateParams;

import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.base.core.model.ArchivedStatusParams;
import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import usecase.CompletableUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;
import com.stepstone.feature.appstepper.presentation.viewmodel.model.RecruiterContactEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

public final class SCRecruiterContactViewModel extends BaseAlertState {

    private final SCAppStepperStateUpdateUseCase stateUpdateUseCase;
    private final SCAppStepperChangeApplicationArchivedStatusUseCase archivedStatusUseCase;
    private final AppStepperEventTrackingRepository eventTrackingRepository;
    /**
     * Holds an initializer that reaches the private event data through the static accessor further
     * down.
     */
    private final Lazy recruiterContactEventLazy$delegate;
    private final MutableLiveData<RecruiterContactEvent> recruiterContactEventData;
    /**
     * Holds an initializer that returns screenActionData; getScreenAction reads it.
     */
    private final Lazy screenActionLazy$delegate;
    private final MutableLiveData<RecruiterContactAction> screenActionData;

    public enum RecruiterContactAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION
    }

    @Inject
    public SCRecruiterContactViewModel(SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase,
                                       SCAppStepperChangeApplicationArchivedStatusUseCase appStepperChangeApplicationArchivedStatusUseCase,
                                       AppStepperEventTrackingRepository appStepperEventTrackingRepository,
                                       SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase) {
        super(getUpdatedApplyStatusUseCase);
        this.stateUpdateUseCase = appStepperStateUpdateUseCase;
        this.archivedStatusUseCase = appStepperChangeApplicationArchivedStatusUseCase;
        this.eventTrackingRepository = appStepperEventTrackingRepository;
        // Both lazies are built before their data fields are assigned, which works because each
        // initializer only runs on the first call to its getter.
        this.recruiterContactEventLazy$delegate = LazyKt.lazy(new RecruiterContactEventInitializer());
        this.recruiterContactEventData = new MutableLiveData<>();
        this.screenActionLazy$delegate = LazyKt.lazy(new ScreenActionInitializer());
        this.screenActionData = new MutableLiveData<>();
    }

    public final MutableLiveData<RecruiterContactAction> getScreenActionData() {
        return this.screenActionData;
    }

    public final LiveData<RecruiterContactEvent> getRecruiterContactEvent() {
        Lazy lazy = this.recruiterContactEventLazy$delegate;
        // The first call runs RecruiterContactEventInitializer and caches the result, so every
        // call returns recruiterContactEventData itself.
        return (LiveData) lazy.getValue();
    }

    public final LiveData<RecruiterContactAction> getScreenAction() {
        Lazy lazy = this.screenActionLazy$delegate;
        return (LiveData) lazy.getValue();
    }

    public final void onRecruiterContactSelected() {
        this.eventTrackingRepository.trackRecruiterContactSelected();
        // Selected and declined events differ only in their first argument, 0 here and 1 in
        // onRecruiterContactDeclined; both start with the boolean false.
        this.recruiterContactEventData.b(new RecruiterContactEvent(0, false, 2, null));
    }

    public final void onRecruiterContactDeclined() {
        this.eventTrackingRepository.trackRecruiterContactDeclined();
        this.recruiterContactEventData.b(new RecruiterContactEvent(1, false, 2, null));
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onConfirmClicked(ApplyType applyType) {
        this.eventTrackingRepository.trackSpokenToRecruiter(applyType);
        // Tracking runs before this check, so a missing id records the event and then throws
        // NullPointerException without sending anything.
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "SPOKEN_TO_RECRUITER");
        this.screenActionData.b(RecruiterContactAction.DISMISS);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onCloseClicked() {
        this.eventTrackingRepository.trackCloseClicked();
        this.screenActionData.b(RecruiterContactAction.DISMISS);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onArchiveClicked() {
        this.eventTrackingRepository.trackArchiveClicked();
        SCAppStepperChangeApplicationArchivedStatusUseCase useCase = this.archivedStatusUseCase;
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        // Passes the application id with the archive flag true; no result is read here, and
        // DISMISS follows immediately.
        CompletableUseCase.execute$default(useCase, null, new ArchivedStatusParams(applicationId.intValue(), true), 1, null);
        this.screenActionData.b(RecruiterContactAction.DISMISS);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the use case that every sendStepperEvent call goes through, and the archive use case.
        this.stateUpdateUseCase.dispose();
        this.archivedStatusUseCase.dispose();
    }

    // Re-emits the current event, if any, marked as handled.
    public final void markRecruiterContactSent() {
        MutableLiveData<RecruiterContactEvent> eventData = this.recruiterContactEventData;
        RecruiterContactEvent event = eventData.getValue();
        // With no current event, null is passed instead of a copy, so calling this before any
        // selection or decline leaves observers receiving null.
        eventData.b(event != null ? RecruiterContactEvent.copy$default(event, 0, true, 1, null) : null);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onArchiveRequested() {
        // Every request is tracked and answered with the confirmation; unlike the offer screens,
        // nothing here depends on a stage.
        this.eventTrackingRepository.trackRecruiterContactArchiveRequested();
        this.screenActionData.b(RecruiterContactAction.SHOW_ARCHIVE_CONFIRMATION);
    }

    /**
     * Only used by onConfirmClicked here: for application 5 it builds StateUpdateParams(5,
     * "SPOKEN_TO_RECRUITER") and runs stateUpdateUseCase.
     */
    private final void sendStepperEvent(int applicationId, String nextStep) {
        StateUpdateParams params = new StateUpdateParams(applicationId, nextStep);
        SCAppStepperStateUpdateUseCase useCase = this.stateUpdateUseCase;
        CompletableUseCase.execute$default(useCase, null, params, 1, null);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onApplyStatusCleared(ApplyStatusModel applyStatusModel) {
        // A non-null status leaves the screen open.
        if (applyStatusModel == null) {
            this.screenActionData.b(RecruiterContactAction.DISMISS);
        }
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onApplyStatusChanged(ApplyStatusModel applyStatusModel) {
        super.onApplyStatusChanged(applyStatusModel);
        // After the base class handles the new status, a null action is handed to
        // screenActionData, so observers of getScreenAction must accept null; the contact event
        // stream is left as it is.
        this.screenActionData.b((RecruiterContactAction) null);
    }

    // Accessor used by the lazy initializer to reach the private event data.
    public static final MutableLiveData getRecruiterContactEventData(SCRecruiterContactViewModel model) {
        return model.recruiterContactEventData;
    }

    // Lazily exposes the mutable recruiter contact event as LiveData.
    private final class RecruiterContactEventInitializer extends Lambda<MutableLiveData<RecruiterContactEvent>>
            implements Function0<MutableLiveData<RecruiterContactEvent>> {
        RecruiterContactEventInitializer() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        public final MutableLiveData<RecruiterContactEvent> invoke() {
            return SCRecruiterContactViewModel.getRecruiterContactEventData(SCRecruiterContactViewModel.this);
        }
    }

    // Lazily exposes the mutable screen action as LiveData.
    private final class ScreenActionInitializer extends Lambda<MutableLiveData<RecruiterContactAction>>
            implements Function0<MutableLiveData<RecruiterContactAction>> {
        ScreenActionInitializer() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        public final MutableLiveData<RecruiterContactAction> invoke() {
            // Reaches the outer instance's action data through its public getter.
            return SCRecruiterContactViewModel.this.getScreenActionData();
        }
    }
}

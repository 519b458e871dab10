/*
 * Drives a two-stage offer-accepted alert. screenState starts at ACCEPT_OFFER and switches to
 * PROCESS_COMPLETED once the user confirms, and confirm, archive-request and step-back each branch
 * on that stage. Callbacks inherited from BaseAlertState record a tracking event, then may send a
 * next-step string with the application id through stateUpdateUseCase or archive the application,
 * and finally hand an OfferAcceptedAction to screenActionData. The UI reads those actions through
 * getScreenAction. Every path that needs the application id throws NullPointerException when
 * getState() has none, and onCleared disposes both use cases.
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

public final class SCOfferAcceptedViewModel extends BaseAlertState {

    /**
     * Receives every next-step string sent through sendStepperEvent.
     */
    private final SCAppStepperStateUpdateUseCase stateUpdateUseCase;
    private final SCAppStepperChangeApplicationArchivedStatusUseCase archivedStatusUseCase;
    private final AppStepperEventTrackingRepository eventTrackingRepository;
    /**
     * The stage that decides most callback outcomes; setScreenState and completeProcess write it,
     * and isProcessCompleted reads it.
     */
    private OfferAcceptedState screenState;
    /**
     * Holds an initializer that returns screenActionData; getScreenAction reads it.
     */
    private final Lazy screenActionLazy$delegate;

    /**
     * One action stream for the UI: getScreenActionData returns it as mutable, and getScreenAction
     * returns the same object typed as LiveData.
     */
    private final MutableLiveData<OfferAcceptedAction> screenActionData;

    public enum OfferAcceptedAction {
        DISMISS,
        SHOW_ACCEPT_OFFER,
        SHOW_PROCESS_COMPLETED,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    public enum OfferAcceptedState {
        ACCEPT_OFFER,
        PROCESS_COMPLETED
    }

    @Inject
    public SCOfferAcceptedViewModel(SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase,
                                    SCAppStepperChangeApplicationArchivedStatusUseCase appStepperChangeApplicationArchivedStatusUseCase,
                                    AppStepperEventTrackingRepository appStepperEventTrackingRepository,
                                    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase) {
        super(getUpdatedApplyStatusUseCase);
        this.stateUpdateUseCase = appStepperStateUpdateUseCase;
        this.archivedStatusUseCase = appStepperChangeApplicationArchivedStatusUseCase;
        this.eventTrackingRepository = appStepperEventTrackingRepository;
        // Starting in the first stage makes isProcessCompleted false until a confirm or a
        // setScreenState call.
        this.screenState = OfferAcceptedState.ACCEPT_OFFER;
        // The lazy is built before screenActionData is assigned on the next line, which works
        // because its initializer only runs on the first getScreenAction call, after construction.
        this.screenActionLazy$delegate = LazyKt.lazy(new ScreenActionInitializer());
        this.screenActionData = new MutableLiveData<>();
    }

    public final MutableLiveData<OfferAcceptedAction> getScreenActionData() {
        return this.screenActionData;
    }

    /**
     * The first call runs ScreenActionInitializer and caches its result, so every call returns the
     * same screenActionData object.
     */
    public final LiveData<OfferAcceptedAction> getScreenAction() {
        Lazy lazy = this.screenActionLazy$delegate;
        return (LiveData) lazy.getValue();
    }

    public final OfferAcceptedState getScreenState() {
        return this.screenState;
    }

    /**
     * Stores the stage first and then passes the matching action: ACCEPT_OFFER gives
     * SHOW_ACCEPT_OFFER and PROCESS_COMPLETED gives SHOW_PROCESS_COMPLETED. A null argument is
     * stored, and then the enum switch throws NullPointerException.
     */
    public final void setScreenState(OfferAcceptedState screenState) {
        this.screenState = screenState;
        switch (screenState) {
            case ACCEPT_OFFER:
                this.screenActionData.b(OfferAcceptedAction.SHOW_ACCEPT_OFFER);
                break;
            case PROCESS_COMPLETED:
                this.screenActionData.b(OfferAcceptedAction.SHOW_PROCESS_COMPLETED);
                break;
        }
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onConfirmClicked(ApplyType applyType) {
        if (isProcessCompleted()) {
            this.screenActionData.b(OfferAcceptedAction.SHOW_ARCHIVE_CONFIRMATION);
        } else {
            completeProcess(applyType);
        }
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onDeclineClicked() {
        this.eventTrackingRepository.trackInterviewRoundFinished();
        Integer applicationId = getState().getApplicationId();
        // Tracking has already run, so a missing id records the event but sends nothing and emits
        // no action.
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "INTERVIEW_ROUND_FINISHED");
        this.screenActionData.b(OfferAcceptedAction.DISMISS);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onCloseClicked() {
        this.eventTrackingRepository.trackCloseClicked();
        this.screenActionData.b(OfferAcceptedAction.DISMISS);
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
        this.screenActionData.b(OfferAcceptedAction.DISMISS);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases work started by sendStepperEvent and by onArchiveClicked.
        this.stateUpdateUseCase.dispose();
        this.archivedStatusUseCase.dispose();
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onArchiveRequested() {
        // Once completed, an archive request only dismisses, without tracking; before that, it
        // tracks and shows the archive confirmation.
        if (isProcessCompleted()) {
            this.screenActionData.b(OfferAcceptedAction.DISMISS);
        } else {
            this.eventTrackingRepository.trackOfferAcceptedArchiveRequested();
            this.screenActionData.b(OfferAcceptedAction.SHOW_ARCHIVE_CONFIRMATION);
        }
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onStepBackRequested() {
        // From the completed stage, stepping back sends OFFER and dismisses at once; from the
        // first stage it only asks for confirmation.
        if (isProcessCompleted()) {
            submitOfferAccepted();
        } else {
            this.screenActionData.b(OfferAcceptedAction.SHOW_STEP_BACK_CONFIRMATION);
        }
    }

    /**
     * Tracks the completion with the apply type, sends COMPLETED and shows the completed screen.
     */
    private final void completeProcess(ApplyType applyType) {
        this.eventTrackingRepository.trackProcessCompleted(applyType);
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "COMPLETED");
        this.screenActionData.b(OfferAcceptedAction.SHOW_PROCESS_COMPLETED);
        // Assigns the field directly instead of calling setScreenState, which would pass
        // SHOW_PROCESS_COMPLETED a second time.
        this.screenState = OfferAcceptedState.PROCESS_COMPLETED;
    }

    private final void submitOfferAccepted() {
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "OFFER");
        this.screenActionData.b(OfferAcceptedAction.DISMISS);
    }

    /**
     * Shared by every sender: wraps id and step in StateUpdateParams, so application 42 completing
     * gives params (42, "COMPLETED"), and runs stateUpdateUseCase.
     */
    private final void sendStepperEvent(int applicationId, String nextStep) {
        StateUpdateParams params = new StateUpdateParams(applicationId, nextStep);
        SCAppStepperStateUpdateUseCase useCase = this.stateUpdateUseCase;
        CompletableUseCase.execute$default(useCase, null, params, 1, null);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onApplyStatusCleared(ApplyStatusModel applyStatusModel) {
        if (applyStatusModel == null) {
            this.screenActionData.b(OfferAcceptedAction.DISMISS);
        }
    }

    private final boolean isProcessCompleted() {
        return OfferAcceptedState.PROCESS_COMPLETED == this.screenState;
    }

    // Holders for the annotations of the Kotlin properties.
    public static void mutableScreenAction$annotations() {
    }

    public static void screenAction$annotations() {
    }

    // Lazily exposes the mutable screen action as LiveData.
    private final class ScreenActionInitializer extends Lambda<MutableLiveData<OfferAcceptedAction>>
            implements Function0<MutableLiveData<OfferAcceptedAction>> {
        ScreenActionInitializer() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        public final MutableLiveData<OfferAcceptedAction> invoke() {
            // Reaches the outer instance's action data through its public getter.
            return SCOfferAcceptedViewModel.this.getScreenActionData();
        }
    }
}

/*
 * Drives a single-stage offer question alert. Confirm records an accepted offer and sends OFFER as
 * the next step, while decline records an interview request and sends INTERVIEW; both take the
 * application id from getState() and then dismiss. Close, archive request and step back only track
 * and pass an action to screenActionData, which the UI reads through getScreenAction.
 * onArchiveClicked also archives the application through archivedStatusUseCase. Apart from the
 * LiveData objects, the class keeps no state of its own.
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

public final class SCOfferQuestionViewModel extends BaseAlertState {

    private final SCAppStepperStateUpdateUseCase stateUpdateUseCase;
    private final SCAppStepperChangeApplicationArchivedStatusUseCase archivedStatusUseCase;
    private final AppStepperEventTrackingRepository eventTrackingRepository;
    /**
     * Holds an initializer that returns screenActionData; getScreenAction reads it.
     */
    private final Lazy screenActionLazy$delegate;

    private final MutableLiveData<OfferQuestionAction> screenActionData;

    public enum OfferQuestionAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    @Inject
    public SCOfferQuestionViewModel(SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase,
                                    SCAppStepperChangeApplicationArchivedStatusUseCase appStepperChangeApplicationArchivedStatusUseCase,
                                    AppStepperEventTrackingRepository appStepperEventTrackingRepository,
                                    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase) {
        super(getUpdatedApplyStatusUseCase);
        this.stateUpdateUseCase = appStepperStateUpdateUseCase;
        this.archivedStatusUseCase = appStepperChangeApplicationArchivedStatusUseCase;
        this.eventTrackingRepository = appStepperEventTrackingRepository;
        // The initializer only runs on the first getScreenAction call, so screenActionData being
        // assigned on the next line is already in place by then.
        this.screenActionLazy$delegate = LazyKt.lazy(new ScreenActionInitializer());
        this.screenActionData = new MutableLiveData<>();
    }

    public final MutableLiveData<OfferQuestionAction> getScreenActionData() {
        return this.screenActionData;
    }

    public final LiveData<OfferQuestionAction> getScreenAction() {
        Lazy lazy = this.screenActionLazy$delegate;
        // The first call runs ScreenActionInitializer and caches its result, so every call returns
        // the same screenActionData object.
        return (LiveData) lazy.getValue();
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onConfirmClicked(ApplyType applyType) {
        // Tracking happens before the id check, so a missing application id still records the
        // event and then throws NullPointerException without sending OFFER.
        this.eventTrackingRepository.trackOfferAccepted(applyType);
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "OFFER");
        this.screenActionData.b(OfferQuestionAction.DISMISS);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onDeclineClicked() {
        // Declining is not a dead end: it sends INTERVIEW as the next step rather than dismissing
        // silently.
        this.eventTrackingRepository.trackInterviewRequested();
        Integer applicationId = getState().getApplicationId();
        if (applicationId == null) {
            throw new NullPointerException();
        }
        sendStepperEvent(applicationId.intValue(), "INTERVIEW");
        this.screenActionData.b(OfferQuestionAction.DISMISS);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onCloseClicked() {
        this.eventTrackingRepository.trackCloseClicked();
        this.screenActionData.b(OfferQuestionAction.DISMISS);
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
        this.screenActionData.b(OfferQuestionAction.DISMISS);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases work started by sendStepperEvent.
        this.stateUpdateUseCase.dispose();
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onArchiveRequested() {
        this.eventTrackingRepository.trackOfferQuestionArchiveRequested();
        this.screenActionData.b(OfferQuestionAction.SHOW_ARCHIVE_CONFIRMATION);
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onStepBackRequested() {
        // Only asks for confirmation; no next step is sent from this callback.
        this.screenActionData.b(OfferQuestionAction.SHOW_STEP_BACK_CONFIRMATION);
    }

    /**
     * Shared by both confirm and decline: for application 7 declining, it builds
     * StateUpdateParams(7, "INTERVIEW") and runs stateUpdateUseCase.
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
            this.screenActionData.b(OfferQuestionAction.DISMISS);
        }
    }

    @Override // com.stepstone.feature.appstepper.presentation.viewmodel.BaseAlertState
    public void onApplyStatusChanged(ApplyStatusModel applyStatusModel) {
        super.onApplyStatusChanged(applyStatusModel);
        // After the base class handles the new status, a null action is handed to
        // screenActionData, so observers of getScreenAction must accept null.
        this.screenActionData.b((OfferQuestionAction) null);
    }

    // Holders for the annotations of the Kotlin properties.
    public static void mutableScreenAction$annotations() {
    }

    public static void screenAction$annotations() {
    }

    // Lazily exposes the mutable screen action as LiveData.
    private final class ScreenActionInitializer extends Lambda<MutableLiveData<OfferQuestionAction>>
            implements Function0<MutableLiveData<OfferQuestionAction>> {
        ScreenActionInitializer() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        public final MutableLiveData<OfferQuestionAction> invoke() {
            // Reaches the outer instance's action data through its public getter.
            return SCOfferQuestionViewModel.this.getScreenActionData();
        }
    }
}

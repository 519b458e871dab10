/*
 * Drives the first-interview step. Each user action is tracked through
 * AppStepperEventTrackingRepository, may start a state-update or archive use case, and is then
 * reported to the view as a ScreenAction or an InterviewEvent on LiveData. The view reads both
 * LiveData objects through lazy getters that return the same mutable instances the handlers write
 * to. The state update and the archive call both take the application id from
 * getApplicationStatusModel in the base class. onCleared releases both use cases.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.base.data.model.ArchivedStatusParams;
import com.stepstone.base.data.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;
import com.stepstone.feature.appstepper.domain.model.AppStepperStateUpdateParams;
import com.stepstone.feature.appstepper.presentation.viewmodel.event.InterviewEvent;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SCFirstInterviewViewModel extends SCAppStepperBaseViewModel {

    private final SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase;
    private final SCAppStepperChangeApplicationArchivedStatusUseCase appStepperChangeApplicationArchivedStatusUseCase;
    private final AppStepperEventTrackingRepository appStepperEventTrackingRepository;

    /**
     * The handlers write here, and getInterviewEvent exposes this same instance typed as read-only
     * LiveData.
     */
    private final MutableLiveData<InterviewEvent> interviewEventLiveData = new MutableLiveData<>();
    private final Lazy<MutableLiveData<InterviewEvent>> interviewEvent = LazyKt.lazy(() -> interviewEventLiveData);
    private final MutableLiveData<ScreenAction> screenActionLiveData = new MutableLiveData<>();
    /**
     * Resolves through getMutableScreenAction, so getScreenAction and getMutableScreenAction hand
     * out the same object.
     */
    private final Lazy<MutableLiveData<ScreenAction>> screenAction = LazyKt.lazy(() -> getMutableScreenAction());

    @Inject
    public SCFirstInterviewViewModel(final SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase,
                                     final SCAppStepperChangeApplicationArchivedStatusUseCase
                                             appStepperChangeApplicationArchivedStatusUseCase,
                                     final AppStepperEventTrackingRepository appStepperEventTrackingRepository,
                                     final SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase) {
        // The apply-status use case is owned by the base class, not by this one.
        super(getUpdatedApplyStatusUseCase);
        this.appStepperStateUpdateUseCase = appStepperStateUpdateUseCase;
        this.appStepperChangeApplicationArchivedStatusUseCase = appStepperChangeApplicationArchivedStatusUseCase;
        this.appStepperEventTrackingRepository = appStepperEventTrackingRepository;
    }

    /**
     * Values the view reacts to. A null value means no action is pending.
     */
    public enum ScreenAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    public final LiveData<InterviewEvent> getInterviewEvent() {
        return interviewEvent.getValue();
    }

    public final LiveData<ScreenAction> getScreenAction() {
        return screenAction.getValue();
    }

    public final MutableLiveData<ScreenAction> getMutableScreenAction() {
        return screenActionLiveData;
    }

    @Override
    public void onApplyStatusLoaded(final ApplyStatusModel applyStatusModel) {
        super.onApplyStatusLoaded(applyStatusModel);
        // Resetting to null after a load stops a new observer from being handed the last action
        // again, since LiveData replays its current value.
        screenActionLiveData.setValue(null);
    }

    @Override
    public void onInterviewsRemoved(final ApplyType applyType) {
        appStepperEventTrackingRepository.trackInterviewsRemoved();
        // Builds a fresh event from 0 and the current status model, replacing any earlier event.
        interviewEventLiveData.setValue(new InterviewEvent(0, getApplicationStatusModel()));
    }

    @Override
    public void onRoundFinished() {
        appStepperEventTrackingRepository.trackRoundFinished();
        screenActionLiveData.setValue(ScreenAction.SHOW_ARCHIVE_CONFIRMATION);
    }

    @Override
    public void onSpokenToRecruiterClicked() {
        appStepperEventTrackingRepository.trackSpokenToRecruiterClicked();
        // Sends the literal status "APPLIED" together with the application id.
        updateInterviewStatus(getApplicationStatusModel().getId(), "APPLIED");
        screenActionLiveData.setValue(ScreenAction.DISMISS);
    }

    @Override
    public void onCloseClicked() {
        appStepperEventTrackingRepository.trackCloseClicked();
        screenActionLiveData.setValue(ScreenAction.DISMISS);
    }

    @Override
    public void onApplyStatusReceived(final ApplyStatusModel applyStatusModel) {
        // Only a null status closes the screen; a non-null status causes no change here.
        if (applyStatusModel == null) {
            screenActionLiveData.setValue(ScreenAction.DISMISS);
        }
    }

    /**
     * Re-emits the current event with its first three components kept and the fourth set to true.
     * With no event yet, null is set again, and observers are still notified with null.
     */
    public final void showProgress() {
        final InterviewEvent current = interviewEventLiveData.getValue();
        interviewEventLiveData.setValue(current != null
                ? current.copy(current.component1(), current.component2(), current.component3(), true)
                : null);
    }

    @Override
    public void onCancel() {
        // Cancelling asks for confirmation rather than dismissing at once.
        screenActionLiveData.setValue(ScreenAction.SHOW_STEP_BACK_CONFIRMATION);
    }

    @Override
    public void onExitClicked() {
        appStepperEventTrackingRepository.trackExitClicked();
        // The true flag asks the use case to mark this application as archived.
        appStepperChangeApplicationArchivedStatusUseCase.execute(
            new ArchivedStatusParams(getApplicationStatusModel().getId(), true));
        screenActionLiveData.setValue(ScreenAction.DISMISS);
    }

    @Override
    protected void onCleared() {
        // Both use cases are cleared together when the ViewModel is discarded.
        appStepperStateUpdateUseCase.clear();
        appStepperChangeApplicationArchivedStatusUseCase.clear();
    }

    private void updateInterviewStatus(final int payloadId, final String status) {
        final AppStepperStateUpdateParams params = new AppStepperStateUpdateParams(payloadId, status);
        appStepperStateUpdateUseCase.execute(params);
    }
}

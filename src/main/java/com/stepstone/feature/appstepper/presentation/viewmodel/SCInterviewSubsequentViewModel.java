/*
 * Drives the follow-up interview step of the app stepper: it receives an apply status, decides
 * whether the step can end at once, and reports to the screen through two LiveData streams.
 * screenActionData carries ViewAction values (loaded, cancel, finish) and interviewEventData
 * carries InterviewEvent values for showing details or removal. User choices update the
 * application's stepper state through use cases and then hand FinishAction to the screen. The
 * apply status model kept by BaseAlertState supplies the application id for each such call, so a
 * stored model with a null id ends those paths in a NullPointerException.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import usecase.CompletableUseCase;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.base.core.model.Interview;
import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCMarkAllInterviewsAsDeletedUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCMarkInterviewAsDeletedUseCase;
import com.stepstone.feature.appstepper.presentation.viewmodel.model.InterviewEvent;

import app.features.common.appstepper.domain.model.AppStepperStateUpdateParams;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

public final class SCInterviewSubsequentViewModel extends BaseAlertState {

    // Property metadata of the lazily created LiveData getters
    static final KProperty[] delegatedProperties = {Reflection.a(new PropertyReference1Impl(Reflection.a(SCInterviewSubsequentViewModel.class), "interviewEvent", "getInterviewEvent()Landroidx/lifecycle/LiveData;")), Reflection.a(new PropertyReference1Impl(Reflection.a(SCInterviewSubsequentViewModel.class), "screenAction", "getScreenAction()Landroidx/lifecycle/LiveData;"))};

    /**
     * Lazy whose initializer returns interviewEventData, so getInterviewEvent hands out that same
     * stream typed as read-only LiveData.
     */
    private final Lazy interviewEventDelegate;

    /**
     * Writable stream of InterviewEvent values; showProgress rebuilds the event held here, so it
     * works only after showInterviewDetails or onInterviewsRemoved has written one.
     */
    private final MutableLiveData<InterviewEvent> interviewEventData;

    private final Lazy screenActionDelegate;

    /**
     * Writable stream of ViewAction values; each path that ends the step hands FinishAction to it,
     * directly or through postFinish.
     */
    private final MutableLiveData<ViewAction> screenActionData;

    private final SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase;

    private final SCMarkAllInterviewsAsDeletedUseCase markAllInterviewsAsDeletedUseCase;

    private final SCMarkInterviewAsDeletedUseCase markInterviewAsDeletedUseCase;

    private final AppStepperEventTrackingRepository appStepperEventTrackingRepository;

    /**
     * Closed set of screen instructions: ApplyStatusLoaded carries its model, while CancelAction
     * and FinishAction hold no data and exist once each, so they can be compared by identity.
     */
    public static abstract class ViewAction {

        public static final class ApplyStatusLoaded extends ViewAction {

            private final ApplyStatusModel applyStatusModel;

            public final ApplyStatusModel getApplyStatusModel() {
                return this.applyStatusModel;
            }

            public ApplyStatusLoaded(ApplyStatusModel applyStatusModel) {
                super(null);
                Intrinsics.checkParameterIsNotNull(applyStatusModel, "applyStatusModel");
                this.applyStatusModel = applyStatusModel;
            }
        }

        public static final class CancelAction extends ViewAction {

            public static final CancelAction INSTANCE = new CancelAction();

            private CancelAction() {
                super(null);
            }
        }

        public static final class FinishAction extends ViewAction {

            public static final FinishAction INSTANCE = new FinishAction();

            private FinishAction() {
                super(null);
            }
        }

        private ViewAction() {
        }

        /**
         * Subclass constructors pass null here; the marker only selects this overload and is never
         * read.
         */
        public ViewAction(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final MutableLiveData getInterviewEventData(SCInterviewSubsequentViewModel model) {
        return model.interviewEventData;
    }

    /**
     * Asks the single-interview deletion use case to remove interviewId from the current
     * application; a null application id throws a NullPointerException before the use case is
     * called.
     */
    private final void deleteInterview(int interviewId) {
        Integer applicationId = getApplyStatusModel().getApplicationId();
        if (applicationId != null) {
            CompletableUseCase.executeWithDefaults(this.markInterviewAsDeletedUseCase, null, new SCMarkInterviewAsDeletedUseCase.InterviewDeletionParams(interviewId, applicationId.intValue()), 1, null);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private final void postFinish() {
        this.screenActionData.b(FinishAction.INSTANCE);
    }

    /**
     * Shared by the three completion paths, which pass a literal stage name, e.g. (42,
     * "INTERVIEW_ROUND_FINISHED") from onRoundFinished for application 42.
     */
    private final void updateInterviewStatus(int applicationId, String status) {
        CompletableUseCase.executeWithDefaults(this.appStepperStateUpdateUseCase, null, new AppStepperStateUpdateParams(applicationId, status), 1, null);
    }

    @Override
    public void onCleared() {
        // Disposes each of the three use cases held by this class once the base cleanup has run.
        super.onCleared();
        this.appStepperStateUpdateUseCase.dispose();
        this.markAllInterviewsAsDeletedUseCase.dispose();
        this.markInterviewAsDeletedUseCase.dispose();
    }

    @Override
    public void onApplyStatusLoaded(ApplyStatusModel applyStatusModel) {
        Intrinsics.checkParameterIsNotNull(applyStatusModel, "applyStatusModel");
        // The base class handles the model first; then the screen gets the same model wrapped in
        // ApplyStatusLoaded.
        super.onApplyStatusLoaded(applyStatusModel);
        this.screenActionData.b(new ViewAction.ApplyStatusLoaded(applyStatusModel));
    }

    @Override
    public void onApplyStatusReceived(ApplyStatusModel applyStatusModel) {
        // With no status there is nothing to show, so the step finishes without calling any use
        // case.
        if (applyStatusModel == null) {
            this.screenActionData.b(FinishAction.INSTANCE);
            return;
        }
        // Stored before branching so that later clicks, which read getApplyStatusModel, see this
        // model.
        setApplyStatusModel(applyStatusModel);
        // No interviews left means the step is done: for application id 42 this sends (42,
        // "SPOKEN_TO_RECRUITER") to the state use case and posts FinishAction, and
        // ApplyStatusLoaded is never sent.
        if (applyStatusModel.getInterviews().isEmpty()) {
            Integer applicationId = applyStatusModel.getApplicationId();
            if (applicationId != null) {
                updateInterviewStatus(applicationId.intValue(), "SPOKEN_TO_RECRUITER");
                postFinish();
                return;
            }
            // Reached only for a model with no interviews and a null application id.
            Intrinsics.throwNpe();
            throw null;
        }
        // Interviews exist, so the screen receives the model in order to list them.
        this.screenActionData.b(new ViewAction.ApplyStatusLoaded(applyStatusModel));
    }

    @Override
    public void onCancel() {
        this.screenActionData.b(CancelAction.INSTANCE);
    }

    @Override
    public void onInterviewsRemoved(ApplyType applyType) {
        this.appStepperEventTrackingRepository.trackInterviewsRemoved();
        // Event kind 0 carries the current model and no interview.
        this.interviewEventData.b(new InterviewEvent(0, getApplyStatusModel(), null, false, 12, null));
    }

    @Override
    public void onRoundFinished() {
        // Tracking runs first, so the click is recorded even if the null application id check
        // below throws.
        this.appStepperEventTrackingRepository.trackRoundFinishedClicked();
        Integer applicationId = getApplyStatusModel().getApplicationId();
        if (applicationId != null) {
            updateInterviewStatus(applicationId.intValue(), "INTERVIEW_ROUND_FINISHED");
            postFinish();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onSpokenToRecruiterClicked() {
        this.appStepperEventTrackingRepository.trackSpokenToRecruiterClicked();
        // The application id reaches the mark-all use case as an Integer before the null check
        // below, so this request is made even when the id is null.
        CompletableUseCase.executeWithDefaults(this.markAllInterviewsAsDeletedUseCase, null, getApplyStatusModel().getApplicationId(), 1, null);
        Integer applicationId = getApplyStatusModel().getApplicationId();
        if (applicationId != null) {
            // Sets the same stage as the empty-interview case in onApplyStatusReceived, then
            // finishes.
            updateInterviewStatus(applicationId.intValue(), "SPOKEN_TO_RECRUITER");
            postFinish();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The screenAction Lazy reads the stream through this getter.
     */
    public final MutableLiveData<ViewAction> getScreenActionData() {
        return this.screenActionData;
    }

    public final LiveData<InterviewEvent> getInterviewEvent() {
        Lazy lazy = this.interviewEventDelegate;
        KProperty property = delegatedProperties[0];
        return (LiveData) lazy.getValue();
    }

    public final LiveData<ViewAction> getScreenAction() {
        Lazy lazy = this.screenActionDelegate;
        KProperty property = delegatedProperties[1];
        return (LiveData) lazy.getValue();
    }

    public final void showInterviewDetails(Interview interview) {
        Intrinsics.checkParameterIsNotNull(interview, "interview");
        this.appStepperEventTrackingRepository.trackInterviewDetailsShown();
        // Event kind 1 carries the chosen interview alongside the current model.
        this.interviewEventData.b(new InterviewEvent(1, getApplyStatusModel(), interview, false, 8, null));
    }

    public final void showProgress() {
        MutableLiveData<InterviewEvent> liveData = this.interviewEventData;
        InterviewEvent interviewEvent = liveData.a();
        // With an event present, a copy that keeps its first three values and sets the fourth to
        // true is handed back to b; with none, null is handed back.
        liveData.b(interviewEvent != null ? InterviewEvent.copyWithDefaults(interviewEvent, 0, null, null, true, 7, null) : null);
    }

    public final void onInterviewSelected(Interview interview) {
        Intrinsics.checkParameterIsNotNull(interview, "interview");
        this.appStepperEventTrackingRepository.trackInterviewDeleteClicked();
        // Only the interview's id is used; the application id comes from the stored model.
        deleteInterview(interview.getId());
    }

    @Inject
    public SCInterviewSubsequentViewModel(SCAppStepperStateUpdateUseCase appStepperStateUpdateUseCase, AppStepperEventTrackingRepository appStepperEventTrackingRepository, SCMarkAllInterviewsAsDeletedUseCase markAllInterviewsAsDeletedUseCase, SCMarkInterviewAsDeletedUseCase markInterviewsAsDeletedUseCase, SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase) {
        // The apply-status use case is handed to BaseAlertState and not kept in this class.
        super(getUpdatedApplyStatusUseCase);
        Intrinsics.checkParameterIsNotNull(appStepperStateUpdateUseCase, "appStepperStateUpdateUseCase");
        Intrinsics.checkParameterIsNotNull(appStepperEventTrackingRepository, "appStepperEventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(markAllInterviewsAsDeletedUseCase, "markAllInterviewsAsDeletedUseCase");
        Intrinsics.checkParameterIsNotNull(markInterviewsAsDeletedUseCase, "markInterviewsAsDeletedUseCase");
        Intrinsics.checkParameterIsNotNull(getUpdatedApplyStatusUseCase, "getUpdatedApplyStatusUseCase");
        this.appStepperStateUpdateUseCase = appStepperStateUpdateUseCase;
        this.markAllInterviewsAsDeletedUseCase = markAllInterviewsAsDeletedUseCase;
        this.markInterviewAsDeletedUseCase = markInterviewsAsDeletedUseCase;
        this.appStepperEventTrackingRepository = appStepperEventTrackingRepository;
        // Initializer for interviewEventDelegate; it reaches the private field through the static
        // accessor getInterviewEventData.
        final class InterviewEventInitializer extends Lambda<MutableLiveData<InterviewEvent>> implements Function0<MutableLiveData<InterviewEvent>> {
            @Override
            public final MutableLiveData<InterviewEvent> invoke() {
                return SCInterviewSubsequentViewModel.getInterviewEventData(SCInterviewSubsequentViewModel.this);
            }

            InterviewEventInitializer() {
                super(0);
            }
        }
        // The initializer reads interviewEventData only when invoked, not during construction, so
        // assigning the field on the next line is in time for later getter calls.
        this.interviewEventDelegate = LazyKt.a(new InterviewEventInitializer());
        this.interviewEventData = new MutableLiveData<>();
        final class ScreenActionInitializer extends Lambda<MutableLiveData<ViewAction>> implements Function0<MutableLiveData<ViewAction>> {
            @Override
            public final MutableLiveData<ViewAction> invoke() {
                return SCInterviewSubsequentViewModel.this.getScreenActionData();
            }

            ScreenActionInitializer() {
                super(0);
            }
        }
        // As above, screenActionData is read by the initializer only when invoked, so its
        // assignment on the next line comes early enough.
        this.screenActionDelegate = LazyKt.a(new ScreenActionInitializer());
        this.screenActionData = new MutableLiveData<>();
    }
}

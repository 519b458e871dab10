/*
 * Drives the questionnaire screen: attaching a view records a page view, loadQuestionnaire fetches
 * the form's fields and QuestionsObserver adds each one to the view by its concrete type, with its
 * index and a last-field flag. submitQuestionnaire takes the answers from the view and sends them,
 * and CompletionObserver tracks the submission, notifies the view and starts a user-info refresh.
 * Before every view call the view is read again with getView, and the call is skipped when it is
 * null, because the view can be detached while a request is still running. detachView disposes the
 * form and response use cases before the base detach.
 */
package com.stepstone.base.presentation.profile.questionnaire.presenter;

import com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase;
import com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import usecase.CompletableUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.core.model.questionnaire.answer.QuestionnaireAnswers;
import com.stepstone.base.core.model.questionnaire.field.AutoSuggestFieldModel;
import com.stepstone.base.core.model.questionnaire.field.DropDownFieldModel;
import com.stepstone.base.core.model.questionnaire.field.FieldModel;
import com.stepstone.base.core.model.questionnaire.field.RadioButtonFieldModel;
import com.stepstone.base.core.model.questionnaire.field.RadioButtonWithDropdownFieldModel;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.questionnaire.QuestionnairePresenter;
import com.stepstone.base.presentation.contract.questionnaire.QuestionnaireView;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import h.b.k0.c_2;
import h.b.k0.f_2;

import java.util.List;

import javax.inject.Inject;

public final class SCQuestionnairePresenter extends BasePresenter<QuestionnaireView> implements QuestionnairePresenter {
    private final SCProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase;
    private final SCProfileQuestionnaireResponseUseCase profileQuestionnaireResponseUseCase;
    private final SCRefreshUserInfoUseCase refreshUserInfoUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCQuestionnairePresenter(SCProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase,
                                    SCProfileQuestionnaireResponseUseCase profileQuestionnaireResponseUseCase,
                                    SCRefreshUserInfoUseCase refreshUserInfoUseCase,
                                    PageViewTrackingRepository pageViewTrackingRepository,
                                    EventTrackingRepository eventTrackingRepository) {
        this.profileQuestionnaireFormUseCase = profileQuestionnaireFormUseCase;
        this.profileQuestionnaireResponseUseCase = profileQuestionnaireResponseUseCase;
        this.refreshUserInfoUseCase = refreshUserInfoUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void attachView(QuestionnaireView mvpView) {
        super.attachView(mvpView);
        pageViewTrackingRepository.trackQuestionnairePageView();
    }

    @Override
    public void detachView() {
        // Both request use cases are disposed before the base detach; the refresh use case started
        // after a successful submit is not disposed here.
        profileQuestionnaireFormUseCase.dispose();
        profileQuestionnaireResponseUseCase.dispose();
        super.detachView();
    }

    @Override
    public void loadQuestionnaire() {
        QuestionnaireView view = getView();
        if (view != null) view.showProgress();

        // A new QuestionsObserver is made for each load, and the form's fields or its failure
        // reach onSuccess or onError.
        SingleUseCase.execute$default(profileQuestionnaireFormUseCase, new QuestionsObserver(), null, 2, null);
    }

    @Override
    public void submitQuestionnaire() {
        QuestionnaireView view = getView();
        if (view != null) view.showProgress();

        CompletableUseCase profileQuestionnaireResponseUseCase = this.profileQuestionnaireResponseUseCase;
        // The view is read again after showProgress; if none is attached, null answers are passed
        // to the use case as they are.
        view = getView();
        QuestionnaireAnswers answers = view != null ? view.getAnswers() : null;

        profileQuestionnaireResponseUseCase.execute(new CompletionObserver(), answers);
    }

    public final class QuestionsObserver extends f_2<List<? extends FieldModel>> {
        @Override
        public void onSuccess(List<? extends FieldModel> questions) {
            QuestionnaireView view;

            view = getView();
            if (view != null) view.hideProgress();

            // An empty form is shown as a loading error rather than as an empty screen.
            if (questions.isEmpty()) {
                view = getView();
                if (view != null) {
                    view.showLoadingError();
                }
                return;
            }

            // Each field is added with its position and whether it is the last one
            int lastQuestionIndex = questions.size() - 1;
            // Example: three fields give lastQuestionIndex 2, so only the field at i = 2 is added
            // with isLast true.
            for (int i = 0; i < questions.size(); i++) {
                FieldModel question = questions.get(i);
                boolean isLast = i == lastQuestionIndex;

                // The four type checks are separate ifs, not else-ifs, so a field that is an
                // instance of more than one of these types is added once for each; a field of none
                // of them is skipped but its index is still used up.
                if (question instanceof RadioButtonFieldModel) {
                    view = getView();
                    if (view != null)
                        view.addRadioButtonField(
                                (RadioButtonFieldModel) question,
                                i,
                                isLast
                        );
                }

                if (question instanceof DropDownFieldModel) {
                    view = getView();
                    if (view != null)
                        view.addDropDownField(
                                (DropDownFieldModel) question,
                                i,
                                isLast
                        );
                }

                if (question instanceof AutoSuggestFieldModel) {
                    view = getView();
                    if (view != null)
                        view.addAutoSuggestField(
                                (AutoSuggestFieldModel) question,
                                i,
                                isLast
                        );
                }

                if (question instanceof RadioButtonWithDropdownFieldModel) {
                    view = getView();
                    if (view != null)
                        view.addRadioButtonWithDropdownField(
                                (RadioButtonWithDropdownFieldModel) question,
                                i,
                                isLast
                        );
                }
            }
        }

        @Override
        public void onError(final Throwable e) {
            k.a.a.a(e);
            QuestionnaireView view = getView();
            if (view != null) view.hideProgress();

            // An AuthenticationException closes the screen with finish; any other failure keeps
            // the screen open and shows the loading error.
            if (e instanceof AuthenticationException) {
                view = getView();
                if (view != null) view.finish();

            } else {
                view = getView();
                if (view != null) view.showLoadingError();
            }
        }
    }

    public final class CompletionObserver extends c_2 {
        @Override
        public void onComplete() {
            QuestionnaireView view = getView();
            if (view != null) view.hideProgress();

            // The submission is tracked only on success, before the view is told it succeeded.
            eventTrackingRepository.trackQuestionnaireSubmitted();

            view = getView();
            if (view != null) view.onQuestionnaireSubmitted();

            // The user-info refresh starts only after the view has been notified, and its result
            // is not handled by this presenter.
            CompletableUseCase.execute$default(refreshUserInfoUseCase, null, null, 3, null);
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            QuestionnaireView view = getView();
            if (view != null) view.hideProgress();

            view = getView();
            if (view != null) view.showSubmitError();
        }
    }
}

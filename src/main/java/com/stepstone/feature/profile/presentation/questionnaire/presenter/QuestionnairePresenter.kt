/*
 * Drives the questionnaire screen. loadForm fetches the questions and syncAnswers uploads the
 * view's filled questionnaire. Each shows progress first, and the matching inner observer hides
 * it. The observers look up the view through getView() at callback time, so a null view turns
 * their calls into no-ops. A successful sync also starts a user-info refresh. isValid is true only
 * when the validator returns no messages. onDestroy disposes both use cases before the base
 * teardown.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter

import com.android.volley.j_2
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import contract.QuestionnairePresenterContract
import contract.QuestionnaireView
import filledquestionnaire.QuestionConstraint
import filledquestionnaire.QuestionnaireForm
import mvp.BasePresenter
import networkerror.AuthenticationFailureException
import yz.a_2
import yz.d_2
import javax.inject.Inject

/**
 * Questionnaire presenter which handles download of the questions, upload of the questions and
 * questionnaire validation.
 */
class QuestionnairePresenter @Inject constructor(
        private val profileQuestionnaireFormUseCase: ProfileQuestionnaireFormUseCase,
        private val profileQuestionnaireResponseUseCase: ProfileQuestionnaireResponseUseCase,
        private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase
) : BasePresenter<QuestionnaireView>(), QuestionnairePresenterContract {

    override fun syncAnswers() {
        getView()?.showProgress()
        // The filled questionnaire is read from the view now. If the view is null, the use case
        // gets null params and fails with IllegalArgumentException, or with OfflineException when
        // there is no connection.
        profileQuestionnaireResponseUseCase.execute(SyncObserver(), getView()?.getFilledQuestionnaire())
    }

    override fun validateAnswers(answers: QuestionnaireForm): List<String> {
        val validationResources = buildSyncItems(answers)
        return filledQuestionnaireValidator.validate(answers, validationResources)
    }

    override fun onDestroy() {
        profileQuestionnaireFormUseCase.dispose()
        profileQuestionnaireResponseUseCase.dispose()
        super.onDestroy()
    }

    override fun isValid(answers: QuestionnaireForm): Boolean {
        return validateAnswers(answers).isEmpty()
    }

    override fun loadForm() {
        getView()?.showProgress()
        profileQuestionnaireFormUseCase.executeSingle(FormObserver())
    }

    /**
     * Each question id in the four lists, in the order text, pick, multi-pick, date, becomes
     * QuestionConstraint(id, true, Int.MAX_VALUE). For example, two text answers and one date
     * answer give three constraints. Ids absent from the form get no constraint.
     */
    private fun buildSyncItems(filledQuestionnaire: QuestionnaireForm): List<QuestionConstraint> {
        return listOf(
                filledQuestionnaire.textQuestions.map { it.questionId },
                filledQuestionnaire.pickQuestions.map { it.questionId },
                filledQuestionnaire.multiPickQuestions.map { it.questionId },
                filledQuestionnaire.dateQuestions.map { it.questionId }
        ).flatten()
                .map { QuestionConstraint(it, true, Int.MAX_VALUE) }
    }

    /**
     * Observer to be notified when form ([List] of [QuestionModel]) was fetched
     */
    inner class FormObserver : d_2<List<QuestionModel>>() {

        override fun onSuccess(questions: List<QuestionModel>) {
            getView()?.hideProgress()
            // An empty question list counts as a failure, not as an empty form.
            if (questions.isEmpty()) {
                getView()?.showFormError()
            } else {
                getView()?.showForm(questions)
            }
        }

        override fun onError(e: Throwable) {
            v50.a_2.a.e(e)
            getView()?.hideProgress()
            // The branches are checked in order. An authentication failure closes the screen.
            // Otherwise, an error whose cause is a j_2 shows the no-connection message. Anything
            // else shows the generic form error.
            when {
                e is AuthenticationFailureException -> getView()?.finish()
                e.cause is j_2 -> getView()?.showNoConnectionError()
                else -> getView()?.showFormError()
            }
        }

    }

    /**
     * Observer to be notified when questions were synced
     */
    inner class SyncObserver : a_2() {

        override fun onComplete() {
            getView()?.hideProgress()
            getView()?.onAnswersSynced()
            // The refresh starts only after the view has been told the answers synced, and its
            // outcome is not observed here.
            refreshUserInfoUseCase.executeWithSource(source = "Profile - questionnaire profile sync")
        }

        override fun onError(e: Throwable) {
            v50.a_2.a.e(e)
            getView()?.hideProgress()
            getView()?.showSyncError()
        }
    }
}

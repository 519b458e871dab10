/*
 * Uploads a filled questionnaire to the profile as a completable. Connectivity is checked first,
 * so an offline device gets an OfflineException even when params is null. When connected, a null
 * params gives an IllegalArgumentException, and a present form goes to the repository's
 * syncFilledQuestions.
 */
package com.stepstone.feature.profile.domain.interactor

import com.android.volley.j_2
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import dz.b_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import filledquestionnaire.QuestionnaireForm
import networkerror.OfflineException
import repository.QuestionnaireRepository
import usecase.CompletableUseCase
import javax.inject.Inject

/**
 * Use case to sync the filled questions from the questionnaire with the profile
 */
class ProfileQuestionnaireResponseUseCase @Inject constructor(
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory, private val questionnaireRepository: QuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker
) : CompletableUseCase<QuestionnaireForm>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The getter re-reads the connection checker on every access, so each build sees the current
     * state.
     */
    private val isOffline: Boolean
        get() = !connectionChecker.isConnected()

    private fun submitResponses(params: QuestionnaireForm) =
            questionnaireRepository.syncFilledQuestions(params)

    private fun createOfflineError(): b_2 {
        return b_2.error(OfflineException(j_2()))
    }

    private fun createMissingParamsError(): b_2 {
        return b_2.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * Neither failure throws from this method: both are returned as values built with b_2.error,
     * so the caller always gets a stream back.
     */
    override fun buildUseCaseCompletable(params: QuestionnaireForm?) =
            if (isOffline) {
                createOfflineError()
            } else {
                params?.let { submitResponses(it) } ?:
                    createMissingParamsError()
            }
}

/*
 * Builds a single-result stream of the profile questionnaire's questions. If the connection
 * checker reports no connection, the stream fails at once with an OfflineException. Otherwise the
 * repository's form stream is used. Repository errors are handed to the authentication-failure
 * appender under a fixed source label, and the interceptor is then run on any error that stream
 * emits. The SingleUseCase base class takes the thread executors and Rx factory and calls
 * buildUseCaseSingle.
 */
package com.stepstone.feature.profile.domain.interactor

import com.android.volley.j_2
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import d00.n0_2
import io.reactivex.Single
import dz.z_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import networkerror.OfflineException
import repository.QuestionnaireRepository
import usecase.SingleUseCase
import javax.inject.Inject

/**
 * Use case to provide the questionnaire form for filling the profile.
 */
class ProfileQuestionnaireFormUseCase @Inject constructor(
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory, private val questionnaireRepository: QuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<QuestionModel>>,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<QuestionModel>, n0_2>(threadExecutor, postExecutionThread, rxFactory) {

    private fun createOfflineError(): Single<List<QuestionModel>> {
        return Single.error(OfflineException(j_2()))
    }

    /**
     * Replaces the failed stream with whatever the appender returns for this throwable, tagged
     * with the profile questionnaire source label.
     */
    private fun appendAuthenticationSource(throwable: Throwable): z_2<out List<QuestionModel>> {
        return authenticationFailureSourceAppender.apply(throwable, "Profile - questionnaire")
    }

    private fun isOffline(): Boolean {
        return !connectionChecker.isConnected()
    }

    /**
     * doOnError is placed after onErrorResumeNext, so the interceptor sees the error emitted by
     * the appender's stream rather than the raw repository error.
     */
    private fun loadFormFromRepository(): Single<List<QuestionModel>> {
        return questionnaireRepository
                .formSingle
                .onErrorResumeNext { appendAuthenticationSource(it) }
                .doOnError(authenticationFailureInterceptor)
    }

    /**
     * params is never read. The connection check runs when the Single is built, not when it is
     * subscribed, so a later change in connectivity is not seen by an already built stream.
     */
    override fun buildUseCaseSingle(params: n0_2?): Single<List<QuestionModel>> {
        if (isOffline()) {
            return createOfflineError()
        }

        return loadFormFromRepository()
    }
}

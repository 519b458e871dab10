/*
 * Creates one job title from a non-null name through the work preferences repository and emits the
 * resulting model. Unlike the combined title and location flow, it makes no duplicate check and no
 * login check. A failed call is passed to the appender with the label "Profile - create job
 * title", and the returned Single takes its place.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import domain.CreateJobDetailsInteractor
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.WorkPreferencesRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
internal class CreateJobTitleUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String?>(threadExecutor, postExecutionThread, rxFactory), CreateJobDetailsInteractor {

    /**
     * The label lets an authentication failure from this call be told apart from one raised by the
     * job location variant.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - create job title")

    override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> =
        if (params != null) {
            workPreferencesRepository.createJobTitle(params)
                .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                .k(authenticationFailureInterceptor)
        } else {
            // A null name fails through onError with IllegalArgumentException, and the repository
            // is never called.
            Single.error(IllegalArgumentException("params must be provided"))
        }
}

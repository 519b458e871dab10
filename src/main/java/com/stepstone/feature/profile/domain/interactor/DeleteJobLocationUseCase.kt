/*
 * Deletes a stored job location identified by an integer and reports only completion or failure. A
 * non-null value goes to the repository's delete call. Any error is handed to the completable
 * source appender with the label "Profile - delete job location", and the Completable it returns
 * replaces the failed stream. A null value ends in an IllegalArgumentException without a
 * repository call.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import domain.DeleteJobLocationInteractor
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.WorkPreferencesRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
internal class DeleteJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int?>(threadExecutor, postExecutionThread, rxFactory), DeleteJobLocationInteractor {

    /**
     * The appender here is the Completable variant, since a delete emits no item that the Single
     * form could carry.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - delete job location")

    override fun buildUseCaseCompletable(params: Int?): Completable =
        if (params != null) {
            workPreferencesRepository.deleteJobLocation(params)
                .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                .q(authenticationFailureInterceptor)
        } else {
            // The error is emitted rather than thrown, so even a null value arrives at the
            // subscriber's error handler.
            Completable.error(IllegalArgumentException("params must be provided"))
        }
}

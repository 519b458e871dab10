/*
 * Synchronises the user's applied jobs only when a session is logged in. The login check is
 * wrapped in a Single that feeds syncIfLoggedIn, which either completes at once or runs a server
 * sync followed by a reload. Any error from those two steps is tagged with the source "Applied
 * jobs" and then passed to the authentication failure interceptor before it reaches the
 * subscriber.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.Single
import app.repository.AppliedJobsRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCSynchronizeAppliedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val sessionUtil: SCSessionUtil,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(unit: Unit?): Completable =
        isLoggedIn()
            .flatMapCompletable { syncIfLoggedIn(it) }

    /**
     * Single.just reads the session when the use case is built, not when it is subscribed, so a
     * login change in between is not seen.
     */
    private fun isLoggedIn(): Single<Boolean> = Single.just(sessionUtil.isLoggedIn())

    /**
     * When logged out, Completable.complete() is returned. Neither synchroniseAppliedJobs nor loadAppliedJobs is
     * requested.
     */
    private fun syncIfLoggedIn(loggedIn: Boolean) = when {
        loggedIn -> syncAppliedJobs()
        else -> Completable.complete()
    }

    /**
     * The reload is subscribed only after the sync completes, so a failed sync skips it. Because
     * the appender runs first, the interceptor sees the error that the appender's result ends
     * with.
     */
    private fun syncAppliedJobs(): Completable = getAppliedJobsSync()
        .andThen(getAppliedJobsRefresh())
        .onErrorResumeNext { appendFailureSource(it) }
        .doOnError(authenticationFailureInterceptor)

    private fun getAppliedJobsSync() = appliedJobsRepository.synchroniseAppliedJobs()
    private fun getAppliedJobsRefresh() = appliedJobsRepository.loadAppliedJobs()

    private fun appendFailureSource(e: Throwable) = authenticationFailureSourceAppender
        .apply(e, "Applied jobs")

}

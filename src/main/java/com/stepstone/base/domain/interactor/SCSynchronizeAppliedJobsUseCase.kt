package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import g00.b_2
import g00.v_2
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

    /**
     * Whether the user is logged in is decided first. Only a logged-in session leads to the
     * repository calls.
     */
    override fun buildUseCaseCompletable(unit: Unit?): b_2 =
        isLoggedIn()
            .n { syncIfLoggedIn(it) }

    /**
     * sessionUtil.isLoggedIn() is evaluated as the argument when isLoggedIn() runs. That happens
     * while the stream is built, not again later.
     */
    private fun isLoggedIn(): v_2<Boolean> = v_2.s(sessionUtil.isLoggedIn())

    /**
     * When logged out, b_2.f() is returned. Neither syncAppliedJobs nor refreshAppliedJobs is
     * requested.
     */
    private fun syncIfLoggedIn(loggedIn: Boolean) = when {
        loggedIn -> syncAppliedJobs()
        else -> b_2.f()
    }

    /**
     * The sync and refresh streams are combined. Errors go through appendFailureSource, and the
     * authentication-failure interceptor is attached last.
     */
    private fun syncAppliedJobs(): b_2 = getAppliedJobsSync()
        .c(getAppliedJobsRefresh())
        .u { appendFailureSource(it) }
        .k(authenticationFailureInterceptor)

    private fun getAppliedJobsSync() = appliedJobsRepository.syncAppliedJobs()
    private fun getAppliedJobsRefresh() = appliedJobsRepository.refreshAppliedJobs()

    /**
     * The "Applied jobs" label names this use case as the source of an authentication failure.
     */
    private fun appendFailureSource(e: Throwable) = authenticationFailureSourceAppender
        .apply(e, "Applied jobs")

}

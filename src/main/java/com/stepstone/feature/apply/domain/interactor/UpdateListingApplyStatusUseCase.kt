package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.CompletableUseCase
import app.model.ApplyStatusModel
import app.repository.ApplyStatusRepository
import app.repository.PreferencesRepository
import javax.inject.Inject

class UpdateListingApplyStatusUseCase @Inject constructor(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ApplyStatusModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params are not thrown here; the exception is passed to Completable.s. Without a user session
     * the repository is never called, so no update is attempted. The stored token is read on each
     * call.
     */
    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable {
        if (params == null) return Completable.error(IllegalArgumentException("Params shouldn't be null."))
        if (!sessionUtil.isLoggedIn()) return Completable.complete()
        return applyStatusRepository.saveApplyStatus(params, preferencesRepository.getCountry(), true)
    }
}

package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.b_2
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
     * Null params are not thrown here; the exception is passed to b_2.s. Without a user session
     * the repository is never called, so no update is attempted. The stored token is read on each
     * call.
     */
    override fun buildUseCaseCompletable(params: ApplyStatusModel?): b_2 {
        if (params == null) return b_2.s(IllegalArgumentException("Params shouldn't be null."))
        if (!sessionUtil.hasUserSession()) return b_2.i()
        return applyStatusRepository.updateListingApplyStatus(params, preferencesRepository.getToken(), true)
    }
}

/*
 * Builds UserDataSynchronisationWorker instances for the WorkerCreator mechanism.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import javax.inject.Inject
import selmenia.WorkerCreator

class UserDataSynchronisationWorkerFactory @Inject constructor(
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase
) : WorkerCreator {
    /**
     * Each call builds a new worker, and every worker shares the same injected use case.
     */
    override fun createWorker(
        appContext: Context,
        params: WorkerParameters
    ): ListenableWorker = UserDataSynchronisationWorker(appContext, params, refreshUserInfoUseCase)
}

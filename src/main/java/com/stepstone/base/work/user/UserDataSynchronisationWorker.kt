/*
 * Runs a WorkManager job that refreshes user info, passing the journey point from the work input.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase

class UserDataSynchronisationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase) : Worker(context, workerParameters) {

    override fun doWork(): ListenableWorker.Result {
        // This is null when the input data has no such key, and it is passed on unchanged.
        val userJourneyPointStr = inputData.getString(KEY_JOURNEY_POINT)

        refreshUserInfoUseCase.execute(params = userJourneyPointStr)

        // Reports success whenever execute returns, so WorkManager does not retry this work.
        return ListenableWorker.Result.success()
    }

    private companion object {
        private const val KEY_JOURNEY_POINT = "userJourneyPoint"
    }
}

/*
 * Schedules a one-off background profile sync with WorkManager. The journey point is passed as
 * input data to UserDataSynchronisationWorker, which runs only once a network connection is
 * available.
 */
package com.stepstone.base.data.service.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import javax.inject.Inject
import workservice.UserProfileWorkService

class UserProfileWorkServiceImpl @Inject constructor(private val workManager: WorkManager) : UserProfileWorkService {

    override fun enqueueProfileSync(userJourneyPoint: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData = Data.Builder().apply {
            putString("userJourneyPoint", userJourneyPoint)
        }.build()
        val worker = OneTimeWorkRequestBuilder<UserDataSynchronisationWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        // Under REPLACE, a new request with this fixed unique name cancels any pending or running
        // sync and takes its place, so at most one sync is queued.
        workManager.enqueueUniqueWork(
            "synchroniseProfile",
            ExistingWorkPolicy.REPLACE,
            worker
        )
    }
}

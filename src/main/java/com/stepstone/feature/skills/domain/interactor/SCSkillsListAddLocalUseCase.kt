/*
 * Builds a Completable that saves a skill list through ListingSource.insertAll. The base use case
 * receives the executor, post-execution thread, Rx factory and tracker, and this class only
 * supplies the Completable to run.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import app.model.SkillModel
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import listing2.ListingSource
import savedjobs.JobAdsCallback
import usecase.BaseCompletableUseCase

class SCSkillsListAddLocalUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val skillsLocalRepository: ListingSource) : BaseCompletableUseCase<List<SkillModel>>(threadExecutor, postExecutionThread, rxFactory, trackerManager), JobAdsCallback {

    override fun buildUseCaseCompletable(params: List<SkillModel>?): Completable {
        // Null and empty lists both take the error branch, so insertAll never receives an empty
        // list, while a one-skill list goes through.
        return if (params != null && !params.isEmpty()) {
            skillsLocalRepository.insertAll(params)
        } else {
            // The exception goes back inside the returned Completable rather than being thrown from this
            // method.
            Completable.error(IllegalArgumentException("Skills list to save in DB shouldn't be empty"))
        }
    }
}

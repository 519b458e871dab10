/*
 * Adds a job title and a job location to the user's work preferences, writing each only when the
 * user is logged in and the name is not stored yet. Each helper reads the stored models, reduces
 * them to names, and filters out the case where the name is present, so the create call runs only
 * for a new name. Null or blank input completes without touching the repository. The title part
 * also needs its type to be exactly "jobTitle".
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import contract.CreateJobTitleAndLocationInteractor
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import model.JobTitleAndLocationParams
import repository.WorkPreferencesRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
internal class CreateJobTitleAndLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val sessionUtil: SCSessionUtil
) : CompletableUseCase<JobTitleAndLocationParams>(threadExecutor, postExecutionThread, rxFactory), CreateJobTitleAndLocationInteractor {

    // Creates the job title only when it is not stored yet
    private fun createJobTitle(jobTitle: String?, jobTitleType: String?): Completable =
        if (jobTitle != null && jobTitle.isNotBlank() && jobTitleType == "jobTitle") {
            workPreferencesRepository.getJobTitles()
                .I()
                .map { it.map(JobDetailsModel::name) }
                .filter { !it.contains(jobTitle) }
                .flatMapCompletable {
                    workPreferencesRepository.createJobTitle(jobTitle).ignoreElement()
                }
        } else {
            Completable.complete()
        }

    // Creates the job location only when it is not stored yet
    private fun createJobLocation(jobLocation: String?): Completable =
        if (jobLocation == null || jobLocation.isBlank()) {
            Completable.complete()
        } else {
            // Matching is exact and case-sensitive: with "Berlin" stored, "berlin" passes the
            // filter and is created as a separate location.
            workPreferencesRepository.getJobLocations()
                .I()
                .map { it.map(JobDetailsModel::name) }
                .filter { !it.contains(jobLocation) }
                .flatMapCompletable {
                    workPreferencesRepository.createJobLocation(jobLocation).ignoreElement()
                }
        }

    override fun buildUseCaseCompletable(params: JobTitleAndLocationParams?) =
        if (params != null) {
            // A logged-out user gets plain completion with no write, so callers cannot tell from
            // the result that nothing was stored.
            if (sessionUtil.isUserLoggedIn()) {
                // The title stream is built first and the location stream is passed in as an
                // argument, so both helpers run their input checks right here even if a check ends
                // in an immediate completion.
                createJobTitle(params.jobTitle, params.jobTitleType).z(createJobLocation(params.jobLocation))
            } else {
                Completable.complete()
            }
        } else {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
}

/*
 * Saves the status of a harmonised apply through ApplyStatusRepository, together with the country
 * from the preferences, for logged-in users only.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.model.ApplyStatusModel
import app.repository.ApplyStatusRepository
import app.repository.PreferencesRepository
import usecase.BaseCompletableUseCase

/**
 * Extends BaseCompletableUseCase, so callers run it through execute with an ApplyStatusModel, as
 * the view model does.
 */
internal class UpdateListingHarmonisedApplyStatusUseCase @Inject constructor(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<ApplyStatusModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {
    /**
     * Null params give an error Completable carrying an IllegalArgumentException, so the
     * repository is never reached. The login check runs each time a Completable is built, so a
     * user who logs in between two calls gets the save on the second.
     */
    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable =
        params?.let {
            // The repository is only called for logged-in users; logged-out users get Completable.f()
            // instead. The preferences are read at build time, not when the Completable is
            // created.
            if (sessionUtil.isLoggedIn()) {
                applyStatusRepository.saveApplyStatus(it, preferencesRepository.getCountry(), true)
            } else {
                Completable.complete()
            }
        } ?: Completable.error(IllegalArgumentException("Params shouldn't be null."))
}

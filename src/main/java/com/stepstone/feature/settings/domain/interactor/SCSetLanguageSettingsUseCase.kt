package com.stepstone.feature.settings.domain.interactor

import app.repository.LanguageRepository
import background.NavigationTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import executor.PostExecutionThread
import executor.ThreadExecutor
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCSetLanguageSettingsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val languageRepository: LanguageRepository,
    private val sendBroadcastService: NavigationTracker
) : BaseCompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null language code is not thrown here; an IllegalArgumentException is passed to Completable.error
        // instead.
        return if (params != null) {
            // notifyLanguageChanged is handed to doOnComplete on the result of saveLanguage, so no broadcast
            // is set up on the null path.
            languageRepository.saveLanguage(params).doOnComplete { notifyLanguageChanged() }
        } else {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
    }

    private fun notifyLanguageChanged() {
        sendBroadcastService.trackClose()
    }
}

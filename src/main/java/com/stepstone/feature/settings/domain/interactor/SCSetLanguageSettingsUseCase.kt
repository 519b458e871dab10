package com.stepstone.feature.settings.domain.interactor

import app.repository.LanguageRepository
import background.NavigationTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import g00.b_2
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

    override fun buildUseCaseCompletable(params: String?): b_2 {
        // A null language code is not thrown here; an IllegalArgumentException is passed to b_2.m
        // instead.
        return if (params != null) {
            // notifyLanguageChanged is handed to j on the result of setLanguage, so no broadcast
            // is set up on the null path.
            languageRepository.setLanguage(params).j { notifyLanguageChanged() }
        } else {
            b_2.m(IllegalArgumentException("params must be provided"))
        }
    }

    private fun notifyLanguageChanged() {
        sendBroadcastService.sendLanguageChangedBroadcast()
    }
}

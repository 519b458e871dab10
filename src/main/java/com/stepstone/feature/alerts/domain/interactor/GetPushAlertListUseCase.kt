/*
 * Loads push alerts from the results of SearchResultsSource and keeps only those that are neither
 * inactive nor paused. The filtered list is emitted as a Single through the base SingleUseCase.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.solremex.PushAlert
import search.results.SearchResultsSource
import usecase.SingleUseCase

@Singleton
class GetPushAlertListUseCase @Inject constructor(
    private val alertListRepository: SearchResultsSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<List<PushAlert>, Unit>(
    threadExecutor, postExecutionThread, rxFactory, trackerManager
) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<PushAlert>> {
        return alertListRepository.results
            .map(this::filterUnread)
    }

    /**
     * Builds a new list in the original order and never modifies the input. An empty input gives
     * an empty list, and an input where every alert is inactive or paused also gives an empty
     * list.
     */
    private fun filterUnread(list: List<PushAlert>): List<PushAlert> {
        val pushAlertsList = ArrayList<PushAlert>()
        for (pushAlert in list) {
            if (!pushAlert.isInactiveOrPaused) {
                pushAlertsList.add(pushAlert)
            }
        }
        return pushAlertsList
    }
}

/*
 * Turns login events and pending-item checks into actions that mark bottom navigation tabs, and
 * exposes feature switches and tracking calls for the screen. On construction it subscribes to
 * login events. A login runs the jobs and alerts checks, and each boolean result becomes a
 * TabSelected or TabDeselected action for MY_JOBS or ALERTS. A logout deselects MY_JOBS and then
 * posts IdleTab. Every action goes through emitState, which assigns tabEvents.value directly, and
 * onCleared disposes all four use cases this class runs.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import background.FeatureResolver
import background.LoginStateSource
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import app.experiments.FeatureFlag
import javax.inject.Inject
import app.livedata.SingleEventLiveData
import app.rx2.EmptyObserver
import app.repository.EventTrackingRepository

class BottomNavigationActivityViewModel @Inject constructor(
        private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
        private val checkIfUserHavePendingAlertsUseCase: CheckIfUserHavePendingAlertsUseCase,
        private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
        private val resultListSearchBarConfig: ResultListSearchBarConfig,
        private val featureResolver: FeatureResolver,
        private val eventTrackingRepository: EventTrackingRepository,
        private val sessionUtil: SCSessionUtil
) : ViewModel() {

    /**
     * The only output for tab state; observers read TabAction values from here.
     */
    val tabEvents = SingleEventLiveData<TabAction>()

    init {
        // Subscribing in init keeps the observer active for the whole life of the ViewModel, until
        // onCleared disposes the use case.
        listenForLoginEventUseCase.execute(LoginEventObserver(), null)
    }

    private fun updateAlertsTab(hasAlerts: Boolean) {
        postTabSelection(BottomNavigationTab.ALERTS, hasAlerts)
    }

    private fun updateMyJobsTab(hasJobs: Boolean) {
        postTabSelection(BottomNavigationTab.MY_JOBS, hasJobs)
    }

    /**
     * For example, updateAlertsTab(true) emits TabSelected(ALERTS), and updateMyJobsTab(false)
     * emits TabDeselected(MY_JOBS).
     */
    private fun postTabSelection(tab: BottomNavigationTab, isSelected: Boolean) {
        emitState {
            if (isSelected) TabAction.TabSelected(tab) else TabAction.TabDeselected(tab)
        }
    }

    private fun idleState(): TabAction {
        return TabAction.IdleTab
    }

    /**
     * The generator runs only when the action is emitted, so callers can pass a function reference
     * such as idleState.
     */
    private fun emitState(generator: () -> TabAction) {
        tabEvents.value = generator()
    }

    fun checkPendingAlerts() {
        checkIfUserHavePendingAlertsUseCase.execute(
                onSuccess = ::updateAlertsTab
        )
    }

    fun checkPendingJobs() {
        checkIfUserHavePendingJobsUseCase.execute(
                onSuccess = ::updateMyJobsTab
        )
    }

    /**
     * Starts both checks without waiting for either to finish, so each tab's action is emitted
     * when its own use case succeeds.
     */
    fun checkPendingItems() {
        checkPendingJobs()
        checkPendingAlerts()
    }

    public override fun onCleared() {
        super.onCleared()

        checkIfUserHavePendingJobsUseCase.dispose()
        checkIfUserHavePendingAlertsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        refreshUserInfoUseCase.dispose()
    }

    /**
     * When the user is logged in this does nothing, and tabEvents keeps its last action.
     */
    fun resetStateIfLoggedOut() {
        if (!sessionUtil.isLoggedIn()) {
            emitState(::idleState)
        }
    }

    fun isDynamicBackgroundEnabled(): Boolean =
            featureResolver.isEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED)

    fun isSearchBarEnabled(): Boolean = resultListSearchBarConfig.getSearchBarEnabled()

    fun trackProfileDownload() {
        // Passes a fixed descriptive label as the refresh use case's params.
        refreshUserInfoUseCase.execute(params = "Profile - download on basic info update view")
    }

    fun sendPendingEvents() {
        eventTrackingRepository.flush()
    }

    private inner class LoginEventObserver : EmptyObserver<LoginStateSource.LoginEvent>() {

        override fun onNext(event: LoginStateSource.LoginEvent) {
            if (event.loggedIn) {
                checkPendingItems()
            } else {
                // Emits two actions back to back, TabDeselected(MY_JOBS) and then IdleTab; ALERTS
                // gets no deselect of its own.
                postTabSelection(BottomNavigationTab.MY_JOBS, false)
                emitState(::idleState)
            }
        }
    }

    /**
     * Selected and deselected actions carry the tab they apply to, while IdleTab carries none and
     * serves as the logged-out reset.
     */
    sealed class TabAction {
        class TabSelected(val tab: BottomNavigationTab) : TabAction()
        class TabDeselected(val tab: BottomNavigationTab) : TabAction()
        object IdleTab : TabAction()
    }
}

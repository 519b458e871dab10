/*
 * Holds the user's first name and a one-off continue event for the introduction screen, and
 * launches start-button tracking in the ViewModel's scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData

class FirstVisitIntroductionViewModel @Inject constructor(
    getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val firstVisitTrackingUseCase: FirstVisitTrackingUseCase,
) : ViewModel() {

    private val userName = MutableLiveData<String>()

    val events = SingleEventLiveData<IntroEvent>()

    init {
        // Runs synchronously while the ViewModel is built. With no user info, the name LiveData
        // never gets a value, so observers receive nothing.
        val userInfo = getUserInfoSyncUseCase.execute()
        if (userInfo != null) {
            userName.postValue(userInfo.firstName)
        }
    }

    fun userName(): LiveData<String> {
        return userName
    }

    fun emitContinueEvent() {
        // postValue lets this be called from any thread; observers get the event later on the main
        // thread.
        events.postValue(IntroEvent.ContinueEvent)
    }

    fun trackStartButtonClick() {
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackStartButtonClick()
        }
    }

    sealed class IntroEvent {
        object ContinueEvent : IntroEvent()
    }
}

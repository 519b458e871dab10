/*
 * Publishes whether the user is logged in as a stream of ProfileState values. On construction it
 * subscribes to login events and then emits the state the session reports at that moment. Later
 * login changes emit LoggedIn or LoggedOut. Each emission is launched in viewModelScope on
 * dispatchers.secondaryAction, so it happens asynchronously and stops once the ViewModel is
 * cleared, and onCleared also disposes the login subscription.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.LoginStateSource
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.rx2.EmptyObserver
import app.screen.ScreenComponents

class ProfileRootViewModel @Inject constructor(
    sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val dispatchers: ScreenComponents
) : ViewModel() {

    /**
     * Replays the latest state, so a collector that starts late still receives it.
     */
    private val eventChannel = MutableSharedFlow<ProfileState>(replay = 1)
    /**
     * Read-only view of eventChannel, so only this class can emit.
     */
    val events: SharedFlow<ProfileState> = eventChannel

    init {
        listenForLoginEventUseCase.execute(LoginChangeEventObserver())
        if (sessionUtil.isLoggedIn()) {
            emitEvent(ProfileState.LoggedIn)
        } else {
            emitEvent(ProfileState.LoggedOut)
        }
    }

    /**
     * Emitting inside a coroutine is needed because emit on a shared flow is a suspending call.
     */
    private fun emitEvent(event: ProfileState) {
        viewModelScope.launch(dispatchers.secondaryAction) {
            eventChannel.emit(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
        listenForLoginEventUseCase.dispose()
    }

    inner class LoginChangeEventObserver: EmptyObserver<LoginStateSource.LoginEvent>() {
        override fun onNext(loginEvent: LoginStateSource.LoginEvent) {
            if (loginEvent.loggedIn) {
                // This launch only wraps emitEvent, which starts its own coroutine, so a LoggedIn
                // event passes through two launches while LoggedOut passes through one.
                viewModelScope.launch {
                    emitEvent(ProfileState.LoggedIn)
                }
            } else {
                emitEvent(ProfileState.LoggedOut)
            }
        }
    }

}

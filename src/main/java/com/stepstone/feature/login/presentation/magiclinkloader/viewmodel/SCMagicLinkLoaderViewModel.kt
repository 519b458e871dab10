/*
 * Runs a magic link login and turns its outcome into a single-use event for the activity.
 * loginWithMagicLink launches authenticate in viewModelScope, so the request is cancelled if the
 * view model is cleared. A successful result posts WelcomeMessage, with text built by the
 * personalized text provider. A failed result posts LoggedIn. registerLoginSource only forwards to
 * the repository.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labels.StringResources
import app.livedata.SingleEventLiveData
import app.repository.RegisterLoginSourceRepository
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.LoginWithMagicLinkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SCMagicLinkLoaderViewModel @Inject constructor(
    private val loginWithMagicLinkUseCase: LoginWithMagicLinkUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel() {

    val events = SingleEventLiveData<Event>()

    private fun buildWelcomeMessage(): String =
        textProvider.formatPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                personalized = StringResources.login_welcome_message_personalized,
                anonymous = StringResources.login_logged_in
            )
        )

    // Set by the first call: an activity recreated on a configuration change calls again, and the
    // single-use link must not be sent twice.
    private var loginStarted = false

    /**
     * Later calls return without effect, even when the first attempt failed.
     */
    fun loginWithMagicLink(magicLink: Uri) {
        if (loginStarted) return
        loginStarted = true
        handleMagicLinkLogin(magicLink)
    }

    fun registerLoginSource() {
        registerLoginSourceRepository.storeLoginSource()
    }

    private fun postLoggedIn() {
        events.postValue(Event.LoggedIn)
    }

    private fun postWelcomeMessage() {
        events.postValue(Event.WelcomeMessage(buildWelcomeMessage()))
    }

    private fun handleMagicLinkLogin(magicLink: Uri) {
        viewModelScope.launch {
            val result = loginWithMagicLinkUseCase.authenticate(magicLink)
            // A Result is either a success or a failure, so exactly one of the two events is
            // posted for each login.
            if (result.isSuccess) {
                postWelcomeMessage()
            }
            if (result.exceptionOrNull() != null) {
                postLoggedIn()
            }
        }
    }

    /**
     * WelcomeMessage carries the finished text, so the activity needs no string lookup, while
     * LoggedIn carries no data.
     */
    sealed class Event {
        class WelcomeMessage(val message: String) : Event()
        object LoggedIn : Event()
    }
}

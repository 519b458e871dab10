/*
 * Drives a sign-up screen: it checks inputs locally, then either looks up whether an email can be
 * used or registers the user. Results go out on two channels: screenState holds lasting states
 * (Idle, Loading, Failed, Registered) and events holds one-off signals (Proceed, InvalidInput).
 * Each submit sets Loading before calling its use case, and the use case's callback then replaces
 * Loading with the outcome. onCleared disposes both use cases.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import livedata.SingleLiveEvent
import message.ErrorMessage
import status.UserStatus
import toothpick.InjectConstructor
import util.EmailValidator
import util.exhaustive

@InjectConstructor
class SCStepsRegistrationViewModel(
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val registerUserUseCase: SCRegisterUserUseCase,
    private val hapticFeedback: HapticFeedback
) : ViewModel() {

    /**
     * One-off signals, kept apart from screenState so that a proceed or invalid-input notice is
     * not held as a lasting screen state.
     */
    val events = SingleLiveEvent<ViewEvent>()
    /**
     * Read-only view for observers. The lazy delegate just returns mutableScreenState, which is
     * internal so that code in the same module can set states directly.
     */
    val screenState: LiveData<ViewState> by lazy { mutableScreenState }
    internal val mutableScreenState = MutableLiveData<ViewState>()

    /**
     * Maps the status to an outcome: Error or Unknown gives Failed(ErrorMessage(email)), and
     * Exists gives Failed with true as the second argument. Reset runs the caller's onReset, and
     * NotAvailable or Available proceed. The second lambda passed to checkStatus also calls
     * emitProceed.
     */
    private fun checkUserStatus(email: String, onReset: () -> Unit) {
        checkUserStatusUseCase.checkStatus(email, {
            when (it) {
                UserStatus.Error, UserStatus.Unknown -> {
                    mutableScreenState.value = ViewState.Failed(ErrorMessage(email))
                }
                UserStatus.Exists -> {
                    mutableScreenState.value = ViewState.Failed(ErrorMessage(email, true))
                }
                UserStatus.Reset ->
                    onReset()
                UserStatus.NotAvailable, UserStatus.Available ->
                    emitProceed()
            }.exhaustive
        }, { emitProceed() })
    }

    /**
     * Haptic feedback runs before Proceed is posted. Every proceed from the status check goes
     * through here, but the error branch in registerUser posts Proceed directly, without haptics.
     */
    private fun emitProceed() {
        hapticFeedback.perform()
        events.value = ViewEvent.Proceed
    }

    /**
     * On success the state becomes Registered(firstName). On an error result Proceed is posted
     * instead. If the result is neither success nor error, no branch runs and screenState stays at
     * Loading.
     */
    private fun registerUser(email: String, firstName: String, lastName: String) {
        registerUserUseCase.register(SCUserRegisterModel(email, firstName, lastName)) {
            when {
                it.isSuccess ->
                    mutableScreenState.value = ViewState.Registered(firstName)
                it.isError ->
                    events.value = ViewEvent.Proceed
            }
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return EmailValidator.isValid(email)
    }

    private fun isValidFirstName(firstName: String): Boolean {
        // Trimming means a blank name such as "  " is rejected. The untrimmed value is still what
        // gets registered.
        return firstName.trim().isNotEmpty()
    }

    private fun isValidLastName(lastName: String): Boolean {
        return lastName.trim().isNotEmpty()
    }

    /**
     * For an invalid email, InvalidInput is posted and screenState is left as it was. For a valid
     * email, screenState goes to Loading and then follows the status. In the Reset case it returns
     * to Idle.
     */
    fun submitEmail(email: String) {
        if (isValidEmail(email)) {
            mutableScreenState.value = ViewState.Loading
            checkUserStatus(email) {
                mutableScreenState.value = ViewState.Idle
            }
        } else {
            events.value = ViewEvent.InvalidInput
        }
    }

    fun submitRegistration(email: String, firstName: String, lastName: String) {
        // All three fields must pass. Because && short-circuits, the name checks are skipped once
        // the email fails, and any failure posts a single InvalidInput.
        if (isValidEmail(email) && isValidFirstName(firstName) && isValidLastName(lastName)) {
            mutableScreenState.value = ViewState.Loading
            registerUser(email, firstName, lastName)
        } else {
            events.value = ViewEvent.InvalidInput
        }
    }

    /**
     * Both use cases are disposed after super.onCleared() when this ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        registerUserUseCase.dispose()
    }

    sealed class ViewEvent {
        object Proceed : ViewEvent()
        object InvalidInput : ViewEvent()
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        /**
         * Carries an ErrorMessage built from the submitted email. In the Exists case it also gets
         * true as the second argument.
         */
        class Failed(val status: ErrorMessage) : ViewState()
        class Registered(val name: String) : ViewState()
    }
}

/*
 * Backs a change-password form with the text of its three fields, each field's validation result,
 * a submit flag and the status of the request, all exposed as read-only state flows. Field edits
 * arrive through onEvent, which stores the text and returns the status to Idle. A combined, 400 ms
 * debounced flow then re-validates all three fields together and recomputes canSubmit. Saving
 * re-validates at once and, only when all three results are Valid, sends their passwords to the
 * use case in viewModelScope, moving the status to Loading and then to Success or Error.
 */
package com.stepstone.account.changepassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.changepassword.usecase.ChangePasswordUseCase
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import com.stepstone.account.util.passwordvalidation.PasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject internal constructor(
	private val useCase: ChangePasswordUseCase,
	private val passwordValidator: PasswordValidator
) : ViewModel() {
	
    /**
     * Request status: changePassword sets it to Loading, Success or Error, and any field edit or
     * Reset sets it back to Idle.
     */
    private val mutableState = MutableStateFlow<PasswordChangeState>(PasswordChangeState.Idle)
    val state: StateFlow<PasswordChangeState> = mutableState
	
	/**
	 * Results start as TooShort so canSubmit is false until the first debounced pass, which runs
	 * on the three empty starting values about 400 ms after construction.
	 */
	private val mutableCurrentPasswordResult = MutableStateFlow<PasswordValidationResult>(
        PasswordValidationResult.TooShort
    )
    val currentPasswordResult: StateFlow<PasswordValidationResult> = mutableCurrentPasswordResult
	
 private val mutableNewPasswordResult = MutableStateFlow<PasswordValidationResult>(
        PasswordValidationResult.TooShort
    )
    val newPasswordResult: StateFlow<PasswordValidationResult> = mutableNewPasswordResult
	
	private val mutableConfirmPasswordResult = MutableStateFlow<PasswordValidationResult>(
        PasswordValidationResult.TooShort
    )
    val confirmPasswordResult: StateFlow<PasswordValidationResult> = mutableConfirmPasswordResult
	
	private val mutableCurrentPassword = MutableStateFlow("")
    val currentPassword: StateFlow<String> = mutableCurrentPassword

    private val mutableNewPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = mutableNewPassword
	
	private val mutableConfirmPassword = MutableStateFlow("")
    val confirmPassword: StateFlow<String> = mutableConfirmPassword
	
	/**
	 * Set only by updateCanSubmit, never directly by an event.
	 */
	private val mutableCanSubmit = MutableStateFlow(false)
    val canSubmit: StateFlow<Boolean> = mutableCanSubmit
	
	init {
        setupValidation()
    }
	
	private fun resetState() {
        mutableState.value = PasswordChangeState.Idle
    }
	
   /**
    * Any change revalidates all three fields, so editing the new password also refreshes the
    * confirmation result. With debounce, typing "a", "ab", "abc" with gaps under 400 ms validates
    * only "abc".
    */
   private fun setupValidation() {
        combine(
            currentPassword,
            newPassword,
            confirmPassword
        ) { current, new, confirm ->
            Triple(current, new, confirm)
        }
            .debounce(400)
            .onEach { (current, new, confirm) ->
                validateInputs(current, new, confirm)
                // Must follow validateInputs, because it reads the results that were just written.
                updateCanSubmit()
            }
            .launchIn(viewModelScope)
    }
	
	/**
	 * Reads the published result flows, so the results must be updated before this is called.
	 */
	private fun updateCanSubmit() {
        mutableCanSubmit.value =
            currentPasswordResult.value is PasswordValidationResult.Valid &&
            newPasswordResult.value is PasswordValidationResult.Valid &&
            confirmPasswordResult.value is PasswordValidationResult.Valid
    }
	
    private fun validateInputs(current: String, new: String, confirm: String) {
        // The current password only needs the reduced minimum length, the new one the full length
        mutableCurrentPasswordResult.value = passwordValidator.validateLength(
			current, 
			PASSWORD_LENGTH_REDUCED
		)
		
        mutableNewPasswordResult.value = passwordValidator.validateStrength(
			new, 
			PASSWORD_LENGTH
		)
		
        // Compares the confirmation with the new password rather than checking its length or
        // strength.
        mutableConfirmPasswordResult.value = passwordValidator.validateConfirmation(
			new, 
			confirm
		)
    }

    private fun changePassword() {
        // Validates the field text as it is now, so edits made within the debounce window count;
        // each Valid result carries the password passed to the use case.
        validateInputs(currentPassword.value, newPassword.value, confirmPassword.value)
        updateCanSubmit()
        val current = currentPasswordResult.value
        val new = newPasswordResult.value
        val confirm = confirmPasswordResult.value

        // Ignores a save while a request is in flight, but the field results above have still been
        // refreshed.
        if (state.value is PasswordChangeState.Loading) return
        
        if (current is PasswordValidationResult.Valid && 
            new is PasswordValidationResult.Valid && 
            confirm is PasswordValidationResult.Valid) {
            
            viewModelScope.launch {
				mutableState.value = PasswordChangeState.Loading

                // The passwords come from the Valid results rather than from the raw text flows.
                val result = useCase.changePassword(current.password, new.password, confirm.password)
                result.onSuccess {
                    mutableState.value = PasswordChangeState.Success
                }.onFailure {
                	// Uses fixed text when the failure carries no message.
                	mutableState.value =
                    PasswordChangeState.Error(it.message ?: "Verification failed")
                }
			}
        }
    }
	
	/**
	 * Each text edit resets the status to Idle, which clears a shown Success or Error.
	 */
	fun onEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.CurrentPasswordChanged -> {
                mutableCurrentPassword.value = event.value
                resetState()
            }
            is ChangePasswordEvent.NewPasswordChanged -> {
                mutableNewPassword.value = event.value
                resetState()
            }
            is ChangePasswordEvent.ConfirmPasswordChanged -> {
                mutableConfirmPassword.value = event.value
                resetState()
            }
            ChangePasswordEvent.SaveClicked -> changePassword()
			  ChangePasswordEvent.Reset -> resetState()
        }
    }

	companion object {
		/**
		 * The minimum length for the current password; new passwords use PASSWORD_LENGTH.
		 */
		private const val PASSWORD_LENGTH_REDUCED = 6
		private const val PASSWORD_LENGTH = 8
    }
}

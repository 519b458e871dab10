/*
 * Status of a password change: Idle, Loading, Success, or an Error carrying a message.
 */
package com.stepstone.account.changepassword.presentation

sealed interface PasswordChangeState {
    object Idle : PasswordChangeState
    object Loading : PasswordChangeState
    object Success : PasswordChangeState
    data class Error(val message: String) : PasswordChangeState
}

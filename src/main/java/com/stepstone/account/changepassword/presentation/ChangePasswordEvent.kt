package com.stepstone.account.changepassword.presentation

/**
 * What the change-password screen reports to its view model: field edits, the save tap and a
 * reset of a shown result.
 */
sealed interface ChangePasswordEvent {
    data class CurrentPasswordChanged(val value: String) : ChangePasswordEvent
    data class NewPasswordChanged(val value: String) : ChangePasswordEvent
    data class ConfirmPasswordChanged(val value: String) : ChangePasswordEvent
    data object SaveClicked : ChangePasswordEvent
    data object Reset : ChangePasswordEvent
}

/*
 * Registration outcomes for the screen: loading, idle, success carrying credentials, or failure
 * with a message.
 */
package app.registration.presentation

import credentials.AuthCredentials

sealed interface RegistrationState {
    object Loading : RegistrationState
    object Idle : RegistrationState
    data class Registered(val authCredentials: AuthCredentials) : RegistrationState
    data class Error(val message: String) : RegistrationState
}

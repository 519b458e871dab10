package app.registration.presentation

/** What the registration screen tells RegistrationViewModel.onEvent. */
sealed interface RegistrationEvent {
    data class PasswordChangedEvent(val password: String) : RegistrationEvent
    object RegisterEvent : RegistrationEvent
    object ResetEvent : RegistrationEvent
}

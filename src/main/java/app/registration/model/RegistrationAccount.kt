package app.registration.model

import credentials.DefaultCredentials

/** The email and password of an account just registered. */
data class RegistrationAccount(
    val email: String,
    val password: String,
) : DefaultCredentials

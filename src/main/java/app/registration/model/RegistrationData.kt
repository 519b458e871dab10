package app.registration.model

/** The saved-login hint and the terms-of-use and privacy-policy links the registration screen shows. */
data class RegistrationData(
    val hint: Boolean,
    val terms: String,
    val privacy: String,
)

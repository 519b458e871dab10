package credentials

import app.auth.LoginMethod
import app.registration.model.RegistrationAccount

/** True for the credentials of an account just registered (a sign-up rather than a login). */
fun AuthCredentials.isSignUp(): Boolean = this is RegistrationAccount

/** The login method the credentials were made with, as tracked. */
fun AuthCredentials.getIdentifier(): LoginMethod = when (this) {
    is FacebookCredentials -> LoginMethod.FacebookLoginMethod
    is GoogleCredentials -> LoginMethod.GoogleLoginMethod
    else -> LoginMethod.EmailLoginMethod
}

/*
 * Streams login-state events and can reset the login state.
 */
package background

import io.reactivex.Observable

interface LoginStateSource {

    fun observeLogin(): Observable<LoginEvent>

    fun resetLogin()

    data class LoginEvent(val loggedIn: Boolean)
}

package background

import reactive.Observable

interface LoginStateSource {

    fun observeLogin(): Observable<Event>

    fun resetLogin()

    /**
     * Data class, so two events with the same loggedIn value are equal.
     */
    data class Event(val loggedIn: Boolean)
}

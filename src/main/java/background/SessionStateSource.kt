/*
 * Streams session markers and clears the session; this Marker is a different type from
 * SessionRefresher's.
 */
package background

import io.reactivex.Observable

interface SessionStateSource {

    fun observeSession(): Observable<Marker>

    fun clearSession()

    class Marker
}

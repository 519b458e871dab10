/*
 * Streams session markers and triggers a refresh; Marker carries no data.
 */
package background

import io.reactivex.Observable

interface SessionRefresher {

    fun observeSession(): Observable<Marker>

    fun refreshSession()

    class Marker
}

package app.repository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's own events kept on the device (a listing saved, an application sent, a campaign id
 * opened), read back for the app-rating prompt and the campaign tracking.
 */
interface FlowProvider {
    fun isListingEverSaved(): Single<Boolean>
    fun recordListingSaved(): Completable
    fun isUserEverApplied(): Single<Boolean>
    fun recordCidOpened(cidValue: String): Completable
}

package background

import io.reactivex.Observable

/** Jobs saved on another device and synced in: ids of the new saved jobs, as broadcast. */
interface NewSavedJobsListener {
    fun observeChanges(): Observable<ListingEvent>

    fun registerReceiver()

    data class ListingEvent(val jobIds: List<String>)
}

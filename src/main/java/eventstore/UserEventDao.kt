package eventstore

import app.skills.cache.SCUserEvent
import com.stepstone.base.db.SCRoomDatabase
import io.reactivex.Single

/**
 * Room DAO of the user events: an event row with its attribute rows. Room generates the query and
 * runs [insertWithAttributes] in one transaction.
 */
abstract class UserEventDao(private val database: SCRoomDatabase) {

    abstract fun findEventsByName(name: String): Single<List<SCUserEvent>>

    fun findByName(name: String): Single<List<SCUserEvent>> = findEventsByName(name)

    /** Emits the ids of the inserted event rows, in order. */
    fun insert(vararg events: SCUserEvent): Single<List<Long>> = Single.fromCallable { insertWithAttributes(*events) }

    /** Each event row is inserted first; its attributes then point at the new row's id. */
    protected open fun insertWithAttributes(vararg events: SCUserEvent): List<Long> = events.map { event ->
        val eventId = database.getQuaternaryDao().insertEmbedded(event.userEvent).blockingGet()
        database.getSecondaryDao().insertAttributes(*event.attributes.map { it.copy(eventId = eventId) }.toTypedArray())
        eventId
    }
}

/*
 * Records user events stamped with the current time from SCDateProvider and hands them to the
 * tertiary DAO through UserEventInserter. recordCidOpened stores one event carrying the CID as an
 * attribute and emits its inserted row id. recordListingSaved stores an event with no attributes,
 * whose name UserEventReader later looks up, and only signals completion.
 */
package com.stepstone.base.db.dao.userevent

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import app.skills.cache.SCUserEvent
import app.skills.cache.SCUserEventAttribute
import app.skills.cache.SCUserEventEmbedded
import eventstore.UserEventDao
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UserEventWriter @Inject constructor(db: SCRoomDatabase, private val dateProvider: SCDateProvider) {

    private val eventInserter = UserEventInserter(db.getTertiaryDao())

    fun recordCidOpened(cidValue: String): Single<Long> = eventInserter.insert(
        SCUserEvent(
            userEvent = SCUserEventEmbedded(
                eventName = "EVENT_DEEPLINK_CID_OPENED",
                eventDate = dateProvider.now()
            ),
            attributes = listOf(
                SCUserEventAttribute(
                    attributeName = "CID",
                    attributeValue = cidValue
                )
            )
        )
    )

    fun recordListingSaved(): Completable = eventInserter.insertAll(
        SCUserEvent(
            userEvent = SCUserEventEmbedded(
                eventName = "EVENT_LISTING_SAVED",
                eventDate = dateProvider.now()
            ),
            attributes = emptyList()
        )
    )

    class UserEventInserter(private val dao: UserEventDao) {
        // The DAO returns one id per inserted event; with a single event, first takes that event's
        // id.
        fun insert(userEvent: SCUserEvent): Single<Long> = dao
            .insert(userEvent)
            .map(List<Long>::first)

        fun insertAll(vararg userEvents: SCUserEvent): Completable = Completable.fromSingle(
            dao.insert(*userEvents)
        )
    }
}

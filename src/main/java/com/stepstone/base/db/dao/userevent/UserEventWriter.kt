package com.stepstone.base.db.dao.userevent

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCRoomDatabase
import app.skills.cache.UserEventAttributeEntity
import app.skills.cache.UserEventEntity
import app.skills.cache.UserEventWithAttributes
import eventstore.UserEventDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserEventWriter @Inject constructor(db: SCRoomDatabase, private val dateProvider: SCDateProvider) {

    private val eventInserter = UserEventInserter(db.getTertiaryDao())

    fun recordCidOpened(cidValue: String): Single<Long> = eventInserter.insert(
        UserEventWithAttributes(
            event = UserEventEntity(
                name = "EVENT_DEEPLINK_CID_OPENED",
                date = dateProvider()
            ),
            attributes = listOf(
                UserEventAttributeEntity(
                    name = "CID",
                    value = cidValue
                )
            )
        )
    )

    fun recordListingSaved(): Completable = eventInserter.insertAll(
        UserEventWithAttributes(
            event = UserEventEntity(
                name = "EVENT_LISTING_SAVED",
                date = dateProvider()
            ),
            attributes = emptyList()
        )
    )

    class UserEventInserter(private val dao: UserEventDao) {
        fun insert(userEvent: UserEventWithAttributes): Single<Long> = dao
            .insert(userEvent)
            .map(List<Long>::first)

        // The inserted ids are dropped. This completes when the insert succeeds and errors when it
        // fails.
        fun insertAll(vararg userEvents: UserEventWithAttributes): Completable = Completable.fromSingle(
            dao.insert(*userEvents)
        )
    }
}

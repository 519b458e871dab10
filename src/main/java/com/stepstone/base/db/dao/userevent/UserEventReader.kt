/*
 * Answers whether the user has ever saved a listing or ever applied, first from an in-memory flag
 * cache and otherwise by querying stored user events through the tertiary DAO. Only a true answer
 * is cached, so once an event has been seen later calls skip the database, while a false answer is
 * queried again each time. The cache belongs to each UserEventReader instance and is lost with it.
 */
package com.stepstone.base.db.dao.userevent

import com.stepstone.base.db.SCRoomDatabase
import eventstore.UserEventDao
import eventstore.UserEventName
import eventstore.UserEventName.EVENT_LISTING_APPLIED
import eventstore.UserEventName.EVENT_LISTING_SAVED
import io.reactivex.Single
import javax.inject.Inject

class UserEventReader @Inject constructor(db: SCRoomDatabase) {

    private val flagStore = FlagStore()
    private val eventChecker = EventChecker(db.getTertiaryDao())

    fun isListingEverSaved(): Single<Boolean> {
        return flagStore.getFlag(UserEventFlag.IS_LISTING_EVER_SAVED)
            ?.let { Single.just(it) }
            ?: run {
                eventChecker
                    .hasEvent(EVENT_LISTING_SAVED)
                    .map { it.markListingSavedFlag() }
            }
    }

    fun isUserEverApplied(): Single<Boolean> {
        return flagStore.getFlag(UserEventFlag.IS_USER_EVER_APPLIED)
            ?.let { Single.just(it) }
            ?: run {
                eventChecker
                    .hasEvent(EVENT_LISTING_APPLIED)
                    .map { it.markUserAppliedFlag() }
            }
    }


    /**
     * apply returns the receiver unchanged, so the Single still emits the queried value; the flag
     * is set as a side effect only when that value is true.
     */
    private fun Boolean.markListingSavedFlag() = apply {
        if (this) flagStore.setFlag(UserEventFlag.IS_LISTING_EVER_SAVED, true)
    }

    private fun Boolean.markUserAppliedFlag() = apply {
        if (this) flagStore.setFlag(UserEventFlag.IS_USER_EVER_APPLIED, true)
    }

    class EventChecker(private val dao:UserEventDao) {

        fun hasEvent(event: UserEventName): Single<Boolean> = dao
            .findByName(event.name)
            .map { it.isNotEmpty() }
    }

    class FlagStore{

        private val flags: MutableMap<UserEventFlag, Boolean> = mutableMapOf()

        fun getFlag(conjunction: UserEventFlag) = flags[conjunction]

        fun setFlag(conjunction: UserEventFlag, flag: Boolean) {
            flags[conjunction] = flag
        }
    }

    enum class UserEventFlag {
        IS_LISTING_EVER_SAVED,
        IS_USER_EVER_APPLIED
    }
}

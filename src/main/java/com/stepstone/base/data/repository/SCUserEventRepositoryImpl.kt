/*
 * Delegates FlowProvider's queries to the user event reader and its records to the writer, without
 * extra logic.
 */
package com.stepstone.base.data.repository

import app.repository.FlowProvider
import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUserEventRepositoryImpl @Inject constructor(
    private val reader: UserEventReader,
    private val writer: UserEventWriter,
) : FlowProvider {
    override fun isListingEverSaved(): Single<Boolean> = reader.isListingEverSaved()

    override fun recordListingSaved(): Completable = writer.recordListingSaved()

    override fun isUserEverApplied(): Single<Boolean> = reader.isUserEverApplied()

    /**
     * The writer returns a Single here. Completable.fromSingle discards its value and keeps only
     * success or error.
     */
    override fun recordCidOpened(cidValue: String): Completable =
        Completable.fromSingle(writer.recordCidOpened(cidValue))
}

/*
 * Converts apply statuses between the API ApplicationItem, the db ApplyStatus and
 * ApplyStatusModel.
 */
package com.stepstone.base.data.mapper

import alerts.ApplicationItem
import com.stepstone.base.db.model.ApplyStatus
import app.model.ApplyStatusModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplyStatusMapper @Inject constructor() {

    /**
     * An API application always maps to state "FINISHED", with dateApplied turned into its string
     * form. No id is passed here.
     */
    fun fromApplication(apiApplication: ApplicationItem) = ApplyStatus(
            apiApplication.listingId,
            apiApplication.dateApplied.toString(),
            "FINISHED"
    )

    /**
     * This path, and its reverse in toModel, carries the id across, so a record keeps its identity
     * on a round trip.
     */
    fun toDbModel(applyStatusModel: ApplyStatusModel) = ApplyStatus(
            applyStatusModel.listingServerId,
            applyStatusModel.dateApplied,
            applyStatusModel.state,
            applyStatusModel.id
    )

    fun toModel(applyStatusDb: ApplyStatus) = ApplyStatusModel(applyStatusDb.listingServerId,
            applyStatusDb.dateApplied, applyStatusDb.state, applyStatusDb.id)
}

/*
 * Stores one apply-status row in the apply_status table through ORMLite: a listing's server id
 * with its applied date and state, identified by a generated integer id.
 */
package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

@DatabaseTable(tableName = "apply_status")
data class ApplyStatus @JvmOverloads constructor(
    @DatabaseField(canBeNull = false, columnName = "listing_server_id")
    val listingServerId: String? = null,
    @DatabaseField(columnName = "date_applied")
    val dateApplied: String? = null,
    @DatabaseField(columnName = "state")
    val state: String? = null,
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int? = 0
) : Serializable {

    /**
     * Overrides the generated data-class string with the same fields under a fixed prefix;
     * equality still includes id.
     */
    override fun toString(): String {
        return "SCApplyStatus(listingServerId=$listingServerId, dateApplied=$dateApplied, state=$state, id=$id)"
    }
}

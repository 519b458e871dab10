/*
 * Holds an application's listing id, applied date, mutable state and optional local id, and
 * answers whether a date was recorded and whether the state is pending.
 */
package app.model

import java.io.Serializable

data class ApplyStatusModel(
    val listingServerId: String?,
    val dateApplied: String?,
    var state: String?,
    val id: Int? = null
) : Serializable {

    /**
     * dateApplied must be numeric text: "abc" throws NumberFormatException, while "0" counts as no
     * date.
     */
    fun hasDateApplied() = !dateApplied.isNullOrEmpty() && dateApplied.toLong() != 0L

    fun isPending() = state == "PENDING" || state == "PENDING_WAITING_FOR_CV"

    override fun toString() =
        "SCApplyStatusModel(listingServerId=$listingServerId, dateApplied=$dateApplied, state=$state, id=$id)"
}

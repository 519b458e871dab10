/*
 * Pairs an untyped identifier with a search type, and prints both under a prefixed class name.
 */
package app.model

import app.db.SCSearchType

data class AlertCriteriaModel(
    val id: Any,
    val searchType: SCSearchType
) {

    override fun toString() = "SCAlertCriteriaModel(id=$id, searchType=$searchType)"

    companion object
}

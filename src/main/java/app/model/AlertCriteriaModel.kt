package app.model

import app.db.SearchType

/**
 * id is typed Any, so equality and hashing defer to that object's own equals.
 */
data class AlertCriteriaModel(
    val id: Any,
    val searchType: SearchType
) {

    override fun toString() = "SCAlertCriteriaModel(id=$id, searchType=$searchType)"

    companion object
}

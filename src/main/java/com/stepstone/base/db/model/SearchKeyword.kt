/*
 * Stores one search keyword row in the search_keyword table through ORMLite. It carries a
 * description with an optional type and keyword id, and links to either a search by integer id or
 * an alert by string id. The secondary constructors set one of those two links. Equality and
 * hashing cover the five content fields and skip the generated id, so a saved keyword and an
 * unsaved copy compare equal.
 */
package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

@DatabaseTable(tableName = "search_keyword")
class SearchKeyword(
    @DatabaseField(canBeNull = false, columnName = "description")
    val description: String = "",
    @DatabaseField(columnName = "type")
    val type: String? = null,
    @DatabaseField(columnName = "keyword_id")
    val keywordId: String? = null,
    @DatabaseField(columnName = "search_id")
    var searchId: Int? = null,
    @DatabaseField(columnName = "alert_id")
    var alertId: String? = null
) : Serializable {

    /**
     * Generated by ORMLite on insert and left null until then.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int? = null

    /**
     * No-argument form for ORMLite, with an empty description.
     */
    constructor() : this("", null, null, null, null)

    constructor(description: String) : this(description, null, null, null, null)
    /**
     * The third argument, value, is stored as keywordId.
     */
    constructor(description: String, type: String?, value: String?) : this(description, type, value, null, null)
    /**
     * The Int or String type of the fourth argument decides the link: an Int sets searchId and a
     * String sets alertId.
     */
    constructor(description: String, type: String?, value: String?, searchId: Int) : this(description, type, value, searchId, null)
    constructor(description: String, type: String?, value: String?, alertId: String) : this(description, type, value, null, alertId)

    /**
     * Compares all five content fields but not id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchKeyword) return false

        if (description != other.description) return false
        if (type != other.type) return false
        if (keywordId != other.keywordId) return false
        if (searchId != other.searchId) return false
        if (alertId != other.alertId) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the factor 31; a null field adds 0, so equal
     * keywords hash alike.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (keywordId?.hashCode() ?: 0)
        result = 31 * result + (searchId?.hashCode() ?: 0)
        result = 31 * result + (alertId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SCSearchKeyword(description=$description, type=$type, keywordId=$keywordId, searchId=$searchId, alertId=$alertId)"
    }
}

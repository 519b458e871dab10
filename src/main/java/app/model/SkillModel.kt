/*
 * Holds a named skill with optional local and server identifiers.
 */
package app.model

import java.io.Serializable

data class SkillModel(
    val localId: Long? = null,
    val serverId: String? = null,
    val name: String
) : Serializable {
    override fun toString() = "SCSkillModel(localId=$localId, serverId=$serverId, name=$name)"
}

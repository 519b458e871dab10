/*
 * Cached skill with optional local and server ids and a deletion flag.
 */
package app.skills.cache

data class SCSkill(
        val localId: Long? = null,
        val serverId: String? = null,
        val skillName: String,
        val markedAsDeleted: Boolean = false
)

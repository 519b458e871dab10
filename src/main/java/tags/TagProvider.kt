/*
 * Declares a suspending source of tags, returned as a list of strings.
 */
package tags

interface TagProvider {
    suspend fun fetchTags(): List<String>
}

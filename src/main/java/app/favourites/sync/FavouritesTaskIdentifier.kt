/*
 * Identifies a favourites task by its type and listing id, with value equality over both, so
 * hash-based sets and maps treat two identifiers as one entry only when type and listing id both
 * match.
 */
package app.favourites.sync

class FavouritesTaskIdentifier(private val type: TaskType,
                                        private val listingId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouritesTaskIdentifier) return false

        if (type != other.type) return false
        if (listingId != other.listingId) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal identifiers always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + listingId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SCFavouritesTaskIdentifier{" +
                "type=" + type +
                ", listingId='" + listingId + '\''.toString() +
                '}'.toString()
    }

    enum class TaskType {
        CREATE,
        REMOVE,
        SYNC,
        LOGOUT;
    }

}

/*
 * Tracks a favourite's sync state: local, synced, or creation or deletion in progress or failed.
 */
package app.model

enum class FavouriteStatus {

    LOCAL,
    SYNCED,

    CREATING,
    CREATION_FAILED,

    DELETING,
    DELETION_FAILED
}

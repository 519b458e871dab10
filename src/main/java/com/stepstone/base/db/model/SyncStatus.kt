/*
 * Tracks server sync progress, with in-flight and failed states for each operation.
 */
package com.stepstone.base.db.model

enum class SyncStatus {
    SYNCED,

    CREATING,

    CREATION_FAILED,

    UPDATING,

    UPDATE_FAILED,

    DELETING,

    DELETION_FAILED,

    PAUSING,

    PAUSE_FAILED
}

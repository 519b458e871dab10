package com.stepstone.base.db.model

/**
 * Like SyncStatus, but adds LOCAL and has no update or pause states.
 */
enum class LocalSyncState {

    LOCAL,

    SYNCED,

    CREATING,

    CREATION_FAILED,

    DELETING,

    DELETION_FAILED
}

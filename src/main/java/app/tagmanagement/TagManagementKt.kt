package app.tagmanagement

import tags.TagFilter
import tags.TagManagementScope

/**
 * Gives TagManagementFilter for every scope, whatever the receiver holds.
 */
fun TagManagementScope.toTagFilter(): TagFilter = TagManagementFilter

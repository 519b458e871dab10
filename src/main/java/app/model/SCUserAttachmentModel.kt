/*
 * Describes a user attachment by local uuid and server id, with a size, optional metadata, and
 * flags for deletion and selection for a listing.
 */
package app.model

import java.io.Serializable

data class SCUserAttachmentModel(
    val uuid: String,
    val serverId: String,
    val label: String = "",
    val type: String? = null,
    val createdTime: Long? = null,
    val mimeType: String? = null,
    val size: Long,
    val localUri: String? = null,
    val markedAsDeleted: Boolean = false,
    val content: String = "",
    val generatedListingId: String? = null,
    val selectedForListing: Boolean = false,
): Serializable

/*
 * Adapts the attachments local repository contract to the file manager repository. Saving builds
 * an attachment item from the file and its metadata and adds it; deleting forwards the id
 * unchanged and returns whatever the file manager returns.
 */
package com.stepstone.installed.harmonizedappadapters

import attachmentlocal.AttachmentsLocalRepository
import attachmentmodel.Attachment.AttachmentType
import filemanagermodel.AttachmentDataModel
import filemanagermodel.AttachmentItem
import filemanagerrepository.AttachmentsFileManagerRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores attachments through the legacy file manager repository.
 */

@Singleton
internal class LegacyAttachmentsLocalRepository @Inject constructor(
    private val fileManagerRepository: AttachmentsFileManagerRepository
) : AttachmentsLocalRepository {

    /**
     * Always returns success once addAttachment returns. An exception thrown by the repository
     * propagates to the caller rather than becoming a failed Result.
     */
    override fun saveAttachment(file: File, attachmentId: String, type: AttachmentType, selected: Boolean): Result<Unit> {
        fileManagerRepository.addAttachment(
            buildAttachment(file, attachmentId, type, selected)
        )
        return Result.success(Unit)
    }

    override fun deleteAttachment(id: String) =
        fileManagerRepository.deleteAttachment(id)

    /**
     * The mapping is literal: the id is also used as the name, the file name goes into type, and
     * the enum constant's name goes into category. For example, cv.pdf saved with selected=true
     * gives type "cv.pdf" and the Selected state. Size comes from File.length(), which is 0 for a
     * file that does not exist.
     */
    private fun buildAttachment(file: File, attachmentId: String, type: AttachmentType, selected: Boolean) =

        AttachmentItem(
            data = AttachmentDataModel(
                id = attachmentId,
                name = attachmentId,
                type = file.name,
                category = type.name,
                size = file.length(),
                path = file.absolutePath
            ),
            selectionState = when (selected) {
                true -> AttachmentItem.SelectionState.Selected
                else -> AttachmentItem.SelectionState.Unselected
            },
            0
        )
}

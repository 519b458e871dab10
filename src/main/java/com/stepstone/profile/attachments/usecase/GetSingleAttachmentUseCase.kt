/*
 * Downloads one attachment by id, working out the MIME type from the file name first so that the
 * repository gets the id, type and name together.
 */
package com.stepstone.profile.attachments.usecase

import android.net.Uri
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject
import util.MimeTypeHelper

class GetSingleAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository
) {

    suspend fun execute(fileId: String, fileName: String): Result<Uri> {
        // The type comes from the name alone, not from the file's content.
        val mimeType = MimeTypeHelper.getMimeType(fileName)
        return attachmentsNetworkingRepository.getAttachment(fileId, mimeType, fileName)
    }

}

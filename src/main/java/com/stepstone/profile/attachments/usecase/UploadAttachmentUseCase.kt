/*
 * Uploads a profile attachment on the IO dispatcher. It rejects a missing or oversized file, sends
 * the file through the networking repository, and on success saves it locally with the string the
 * upload returned. A tracking event is recorded only if that local save also succeeds. The caller
 * always gets either the network result unchanged or an InvalidFileSize failure.
 */
package com.stepstone.profile.attachments.usecase

import attachmentmodel.Attachment
import attachment.AttachmentUploadError
import attachmentlocal.AttachmentsLocalRepository
import attachmenttracking.AttachmentsTrackingRepository
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import config.ProfileConfig
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val attachmentsTrackingRepository: AttachmentsTrackingRepository,
    private val profileConfig: ProfileConfig,
    private val attachmentsLocalRepository: AttachmentsLocalRepository
) {
    suspend fun execute(file: File?, type: Attachment.AttachmentType, confirmed: Boolean): Result<String> {
        return withContext(Dispatchers.IO) {
            // A null maxAttachmentSizeInMb becomes a limit of 0, which rejects every file. A null
            // file counts as length 0 and is rejected too. With a 5 MB limit, a file of 5242881
            // bytes fails and one of 5242880 passes.
            if (isFileWithinLimit(file, profileConfig.maxAttachmentSizeInMb()).not() || file == null) {
                return@withContext Result.failure(AttachmentUploadError.InvalidFileSize)
            }
            // `also` returns the upload result as it is, so a failed local save or tracking call
            // never changes what the caller receives.
            return@withContext attachmentsNetworkingRepository.uploadAttachment(file, type, confirmed).also {
                if (it.isSuccess) {
                    val result = attachmentsLocalRepository.saveAttachment(file, it.getOrThrow(), type, confirmed)

                    if (result.isSuccess) {
                        trackUploadType(type)
                    }
                }
            }
        }
    }

    // The limit is configured in megabytes and compared in bytes
    private fun isFileWithinLimit(file: File?, maxSize: Int?) =
        isSizeInRange(file?.length() ?: 0, (maxSize ?: 0) * 1024 * 1024) && file != null

    /**
     * The range starts at 1, so an empty file is rejected even when the limit is large.
     */
    private fun isSizeInRange(fileSizeInBytes: Long, supportedUploadFileSizeInBytes: Int) =
        fileSizeInBytes in (1..supportedUploadFileSizeInBytes)

    /**
     * Only CV has its own event; every other attachment type shares the generic one.
     */
    private fun trackUploadType(type: Attachment.AttachmentType) {
        when (type) {
            Attachment.AttachmentType.CV -> attachmentsTrackingRepository.trackCvAdded()
            else -> attachmentsTrackingRepository.trackOtherAttachmentAdded()
        }
    }
}

/*
 * Renames an uploaded cover letter on the device, then uploads and synchronises it again. First,
 * renameFile produces the new local file, and a FileInfo copy is built with that file's name,
 * timestamp, size and uri. Next, four b_2 operations on the original FileInfo are passed together
 * to b_2.x: type registration, saving the info, deleting the remote copy and deleting the stored
 * record. The renamed file is then uploaded through uploadLocalFile, which tracks events. The
 * upload result, merged with local metadata, goes to the synchronisation proxy before a
 * CoverLetter.Local is returned.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.b_2
import a20.x_2
import android.net.Uri
import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import usecase.UseCase
import model.CvAttachmentModel
import model.FileInfo
import repository.AttachmentRepository
import app.repository.EventTrackingRepository
import repository.FileManagerRepository
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor
import java.io.File
import remote.FileManagerRemoteRepository

@InjectConstructor
class RenameUploadedCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val fileManagerRemoteRepository: FileManagerRemoteRepository,
    private val fileManagerRepository: FileManagerRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentTypeResolver: SCAttachmentTypeResolver,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) : UseCase<CoverLetter, RenameUploadedCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    data class Params(
        val file: File,
        val uri: Uri?,
        val content: String,
        val newFileName: String,
        val fileInfo: FileInfo
    )

    /**
     * A null attachment type returns b_2.t with an IllegalArgumentException without calling the
     * repository. A null return from the repository falls back to b_2.i().
     */
    private fun registerAttachmentType(params: FileInfo): b_2 {
        return this.attachmentRepository.registerAttachmentType(
            params.attachment.attachmentType
                ?: return b_2.t(IllegalArgumentException("Attachment type shouldn't be null")),
            params.attachment.uuid
        )
            ?: b_2.i()
    }

    /**
     * An empty remoteId means there is no server copy, so no remote delete call is made.
     */
    private fun deleteRemoteFile(fileModel: FileInfo): b_2 {
        return if (fileModel.attachment.remoteId.isEmpty()) {
            b_2.i()
        } else {
            fileManagerRemoteRepository.deleteFile(fileModel.attachment.remoteId)
        }
    }

    /**
     * Deletes the stored record for the given FileInfo; .v() is applied so the result has type
     * b_2.
     */
    private fun updateLocalFile(params: FileInfo): b_2 {
        return fileManagerRepository.delete(params).v()
    }

    /**
     * Only a FileInfo with a non-empty remoteId is saved, and it is saved in its
     * marked-as-uploaded form.
     */
    private fun saveFileInfo(fileModel: FileInfo): b_2 {
        return if (fileModel.attachment.remoteId.isEmpty()) {
            b_2.i()
        } else {
            fileManagerRepository.save(fileModel.markAsUploaded())
        }
    }

    /**
     * The proxy receives fileInfo with its attachment replaced by userAttachmentModel, and
     * x_2.w(userAttachmentModel) is chained after it through .g.
     */
    private fun synchroniseAttachment(
        fileInfo: FileInfo,
        userAttachmentModel: CvAttachmentModel
    ): x_2<CvAttachmentModel> {
        return singleAttachmentSynchronisationProxy.synchronise(fileInfo.copy(attachment = userAttachmentModel))
            .g(x_2.w(userAttachmentModel))
    }

    private fun FileInfo.markAsUploaded(): FileInfo {
        return copy(attachment = attachment.copy(uploaded = true), status = FileInfo.Status.UPLOADED)
    }

    private fun trackUploadSuccess(type: String) {
        eventTrackingRepository.trackUploadSuccess(attachmentTypeResolver.resolve(type))
    }

    private fun trackUploadFailure(type: String) {
        eventTrackingRepository.trackUploadFailure(attachmentTypeResolver.resolve(type))
    }

    /**
     * A null uri or type skips the upload and fires no tracking event. Otherwise the type is
     * resolved by attachmentTypeResolver, then tracked with trackUploadSuccess in .l or
     * trackUploadFailure in .k.
     */
    private fun uploadLocalFile(
        localUri: String?,
        type: String?
    ): x_2<CvAttachmentModel> {
        return if (localUri != null && type != null) {
            val uri = Uri.parse(localUri)
            attachmentRepository.uploadAttachment(uri, type)
                .l {
                    trackUploadSuccess(type)
                }
                .k {
                    trackUploadFailure(type)
                }
        } else {
            x_2.m(Exception("Unable to send Cover Letter, because either local uri or type is null."))
        }
    }

    /**
     * Cleanup uses params.fileInfo, the pre-rename record, while the upload uses the renamed
     * file's uri and newFileInfo's attachment type.
     */
    override fun buildUseCaseSingle(params: Params?): x_2<CoverLetter> {
        if (params == null) return x_2.m(IllegalArgumentException("Rename Cover Letter params shouldn't be empty"))

        // Renames the local file, updates the stored attachment state, then uploads and synchronises the renamed file
        return this.attachmentRepository.renameFile(
            params.file,
            params.uri,
            params.content,
            params.newFileName
        ).p { localFile ->
            val newFileInfo = params.fileInfo.copy(
                attachment = params.fileInfo.attachment.copy(
                    name = localFile.file.name,
                    lastModified = localFile.file.lastModified(),
                    size = localFile.file.length(),
                    uri = localFile.uri.toString()
                )
            )
            // All four operations receive params.fileInfo rather than newFileInfo, so the remoteId
            // deleted and saved belongs to the earlier upload.
            b_2.x(
                registerAttachmentType(params.fileInfo),
                saveFileInfo(params.fileInfo),
                deleteRemoteFile(params.fileInfo),
                updateLocalFile(params.fileInfo)
            ).O { Pair(localFile, newFileInfo) }
        }.p { (localFile, newFileInfo) ->
            uploadLocalFile(localFile.uri.toString(), newFileInfo.attachment.attachmentType).p { uploadedAttachment ->
                val userAttachmentModel = uploadedAttachment.copy(
                    uuid = params.fileInfo.attachment.uuid,
                    lastModified = newFileInfo.attachment.lastModified,
                    uri = newFileInfo.attachment.uri,
                    content = params.content,
                    localPath = newFileInfo.attachment.localPath,
                    isPrimary = newFileInfo.attachment.isPrimary
                )
                // The result takes uuid, lastModified and type from uploadedAttachment, not from
                // userAttachmentModel, whose uuid was reset to the original one. File and uri come
                // from the renamed local file.
                synchroniseAttachment(params.fileInfo, userAttachmentModel).x {
                    CoverLetter.Local(
                        uploadedAttachment.uuid,
                        localFile.file,
                        params.content,
                        uploadedAttachment.lastModified,
                        uploadedAttachment.attachmentType,
                        localFile.uri
                    )
                }
            }
        }
    }
}

/*
 * Removes an attachment by combining four Completables. They delete the local file record for its
 * type and listing, save the item marked as deleted, call the remote repository with its server
 * id, and finally update the item in the file manager. Items with an empty serverId skip both
 * server-related steps. A null type turns the first step into an error.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Completable
import gk.UseCase
import hk.AttachmentItem
import lk.AttachmentRepository
import lk.AttachmentsFileManagerRepository
import toothpick.InjectConstructor
import vq.AttachmentRemoteRepository

@InjectConstructor
internal class SCRemoveAttachmentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentsFileManagerRepository,
    private val remoteRepository: AttachmentRemoteRepository,
    private val attachmentRepository: AttachmentRepository
) : UseCase<AttachmentItem>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * An empty serverId completes at once without contacting the remote repository; any other id
     * is passed to loadAttachment.
     */
    private fun deleteRemoteFile(fileModel: AttachmentItem): Completable {
        return when {
            fileModel.attachment.serverId.isEmpty() -> Completable.complete()
            else -> remoteRepository.loadAttachment(fileModel.attachment.serverId)
        }
    }

    /**
     * deleteLocalFile needs a non-null type, so a null type makes this step an
     * IllegalArgumentException error.
     */
    private fun deleteAttachmentRecord(params: AttachmentItem): Completable {
        return params.attachment.type?.let { type ->
            attachmentRepository.deleteLocalFile(type, params.attachment.listingId)
        } ?: Completable.error(IllegalArgumentException("Attachment type shouldn't be null"))
    }

    /**
     * Whatever updateAttachment emits is discarded; only its success or failure is passed on.
     */
    private fun deleteFromFileManager(params: AttachmentItem): Completable {
        return fileManagerRepository.updateAttachment(params)
            .ignoreElement()
    }

    /**
     * Only items with a server id are saved back with deleted = true. For an empty serverId
     * nothing is persisted.
     */
    private fun saveDeletedState(fileModel: AttachmentItem): Completable {
        return when {
            fileModel.attachment.serverId.isEmpty() -> Completable.complete()
            else -> {
                markAsDeleted(fileModel).let(fileManagerRepository::saveAttachment)
            }
        }
    }

    /**
     * Resets the selection state to Default along with setting deleted, so the saved copy does not
     * keep whatever selection it had.
     */
    private fun markAsDeleted(fileModel: AttachmentItem): AttachmentItem {
        return fileModel.copy(
                attachment = fileModel.attachment.copy(deleted = true),
                selectionState = AttachmentItem.AttachmentSelectionState.Default
        )
    }

    /**
     * All four Completables are built when execute runs, so markAsDeleted and the repository
     * methods are called at assembly time, before anyone subscribes. deleteFromFileManager is
     * attached with andThen, so it is subscribed only after the preceding combined steps complete.
     */
    override fun execute(params: AttachmentItem?): Completable {
        return when (params) {
            null -> Completable.error(IllegalArgumentException("Attachment param shouldn't be empty"))
            else -> deleteAttachmentRecord(params)
                .s(saveDeletedState(params))
                .s(deleteRemoteFile(params))
                .andThen(deleteFromFileManager(params))
        }
    }
}

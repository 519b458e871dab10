/*
 * Saves one attachment item to the file manager repository after resetting its selection state to
 * Default, so items stored this way carry no selection.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Completable
import gk.UseCase
import hk.AttachmentItem
import lk.AttachmentsFileManagerRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCStoreAttachmentFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentsFileManagerRepository
) : UseCase<AttachmentItem>(threadExecutor, postExecutionThread, rxFactory) {

    override fun execute(params: AttachmentItem?): Completable {
        return when (params) {
            // A null item fails with IllegalArgumentException and nothing is saved. Otherwise the
            // result is the Completable returned by saveAttachment.
            null -> Completable.error(IllegalArgumentException("Attachment param to save in DB shouldn't be empty"))
            else -> populateWithStoredState(params)
                .let(fileManagerRepository::saveAttachment)
        }
    }

    /**
     * Only selectionState changes; every other field comes unchanged from the input through copy.
     */
    private fun populateWithStoredState(fileModel: AttachmentItem): AttachmentItem {
        return fileModel.copy(selectionState = AttachmentItem.AttachmentSelectionState.Default)
    }
}

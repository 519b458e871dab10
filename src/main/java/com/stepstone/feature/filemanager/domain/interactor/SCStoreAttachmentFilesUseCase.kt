/*
 * Saves a whole list of attachment items to the file manager repository in one call. It also
 * implements AttachmentStoreContract, so code that depends on that contract can receive this use
 * case.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Completable
import ek.AttachmentStoreContract
import gk.UseCase
import hk.AttachmentItem
import lk.AttachmentsFileManagerRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCStoreAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentsFileManagerRepository
) : UseCase<List<AttachmentItem>>(threadExecutor, postExecutionThread, rxFactory), AttachmentStoreContract {

    /**
     * Null and empty lists both fail with IllegalArgumentException. Unlike the single-item store,
     * items are saved as given, without resetting their selection state.
     */
    override fun execute(params: List<AttachmentItem>?): Completable {
        return when {
            params.isNullOrEmpty() -> Completable.error(IllegalArgumentException("Attachments list to save in DB shouldn't be empty"))
            else -> fileManagerRepository.saveAttachments(params)
        }
    }
}

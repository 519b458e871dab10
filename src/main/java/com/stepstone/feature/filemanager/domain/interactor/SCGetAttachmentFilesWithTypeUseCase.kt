/*
 * Loads the attachments of a given type, optionally limited to one listing, from the file manager
 * repository, and refuses to query when the type is missing.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Single
import gk.UseCase2
import hk.AttachmentItem
import lk.AttachmentsFileManagerRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetAttachmentFilesWithTypeUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentsFileManagerRepository
) : UseCase2<List<AttachmentItem>, SCGetAttachmentFilesWithTypeUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun execute(params: Params?): Single<List<AttachmentItem>> {
        // Null params or an empty type fail the Single with IllegalArgumentException without
        // reaching the repository. A blank type such as " " still passes, because only emptiness
        // is checked.
        return if (params?.type?.isNotEmpty() == true) {
            fileManagerRepository.getAttachmentsByType(params.type, params.listingId)
        } else {
            Single.error(IllegalArgumentException("Attachment type shouldn't be empty or null"))
        }
    }

    internal data class Params(val type: String,
                               val listingId: String?)
}

/*
 * Fetches the attachment items for a listing by passing the listing id straight to the file
 * manager repository.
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
internal class SCGetSelectedAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: AttachmentsFileManagerRepository
) : UseCase2<List<AttachmentItem>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Nothing is checked here, so a null id reaches the repository unchanged and the repository
     * decides what a null listing returns.
     */
    override fun execute(params: String?): Single<List<AttachmentItem>> =
        fileManagerRepository.getAttachmentsByListing(params)
}

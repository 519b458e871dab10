/*
 * Downloads an attachment's file through the repository and returns the item with the file's
 * absolute path set as its local URI, wrapped in a Success or Error result. A download failure and
 * a null input both become Error values, not failed Singles, so subscribers handle every outcome
 * in their success path.
 */
package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import dz.Single
import gk.UseCase2
import hk.AttachmentItem
import lk.AttachmentRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetOrDownloadFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) : UseCase2<GetOrDownloadFileUseCase.Result, AttachmentItem>(threadExecutor, postExecutionThread, rxFactory) {

    override fun execute(params: AttachmentItem?): Single<Result> {
        return params?.let { model ->
            attachmentRepository.downloadFile(model.attachment)
                    .map { file -> model.withLocalPath(file.absolutePath) }
                    .map<Result>(Result::Success)
                    .onErrorReturn { e -> Result.Error(model, e) }
        } ?: Single.just(Result.Error(null, IllegalArgumentException("model shouldn't be null")))
    }

    /**
     * Returns a new item built with copy, in which only attachment.localUri differs from the
     * receiver.
     */
    private fun AttachmentItem.withLocalPath(localUri: String): AttachmentItem {
        return copy(
                attachment = attachment.copy(localUri = localUri)
        )
    }

    /**
     * fileInfoModel is non-null on Success but may be null on Error, which happens when no item
     * was passed to execute.
     */
    internal sealed class Result(open val fileInfoModel: AttachmentItem?) {
        data class Success(override val fileInfoModel: AttachmentItem) : Result(fileInfoModel)
        data class Error(override val fileInfoModel: AttachmentItem?, val e: Throwable) : Result(fileInfoModel)
    }
}

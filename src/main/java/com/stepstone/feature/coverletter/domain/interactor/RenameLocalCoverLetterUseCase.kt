/*
 * Renames a local cover letter file through AttachmentRepository and builds a CoverLetter.Local
 * from the result. The uuid, content and type come from Params. The file, uri and last-modified
 * time come from the rename result. When Params is null, the repository is not called, and the
 * method returns x_2.m built with an IllegalArgumentException.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.x_2
import android.net.Uri
import executor.ThreadExecutor
import executor.PostExecutionThread
import com.stepstone.base.util.rx.SCRxFactory
import usecase.UseCase
import repository.AttachmentRepository
import toothpick.InjectConstructor
import java.io.File

@InjectConstructor
class RenameLocalCoverLetterUseCase(
    private val attachmentRepository: AttachmentRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<CoverLetter.Local, RenameLocalCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    data class Params(
        val newFileName: String,
        val file: File,
        val uri: Uri,
        val content: String,
        val fileUuid: String,
        val fileType: String
    )

    override fun buildUseCaseSingle(params: Params?): x_2<CoverLetter.Local> {
        return if (params != null) {
            attachmentRepository.renameFile(
                params.file,
                params.uri,
                params.content,
                params.newFileName
            )
                .x {
                    // lastModified is read from the renamed file (it.file), not from params.file,
                    // so it reflects the file as it is after renaming.
                    CoverLetter.Local(
                        uuid = params.fileUuid,
                        file = it.file,
                        content = params.content,
                        lastModified = it.file.lastModified(),
                        type = params.fileType,
                        uri = it.uri
                    )
                }
        } else {
            x_2.m(IllegalArgumentException("No Params provided!"))
        }
    }
}

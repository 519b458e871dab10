/*
 * Removes a locally stored attachment by handing its File, its Uri and an ActivityResultLauncher
 * for IntentSenderRequest to AttachmentRepository. The launcher is passed through untouched, so
 * the caller must supply one it has already registered.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.b_2
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.AttachmentRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase
import java.io.File

@InjectConstructor
class RemoveLocalFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) :
    CompletableUseCase<RemoveLocalFileUseCase.Params>(
        threadExecutor, postExecutionThread, rxFactory
    ) {

    override fun buildUseCaseCompletable(params: Params?): b_2 {
        // A null Params becomes an IllegalArgumentException inside the returned b_2 instead of
        // being thrown.
        if (params == null) return b_2.t(
            IllegalArgumentException("No Params provided!")
        )
        // All three values go to the repository together; this use case does no checks of its own
        // on the file or the Uri.
        return attachmentRepository.removeLocalFile(params.file, params.uri, params.launcher)
    }

    /**
     * All three fields are non-null and must refer to the same attachment.
     */
    data class Params(
        val file: File,
        val uri: Uri,
        val launcher: ActivityResultLauncher<IntentSenderRequest>
    )
}

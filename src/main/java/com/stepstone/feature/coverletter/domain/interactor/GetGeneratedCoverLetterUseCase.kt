/*
 * Builds a cover letter from the user's CV attachment and the job details. The attachment is
 * loaded as a File and turned into a Uri. SCFileRepository then reads the file's name, MIME type
 * and content from that Uri to fill an UploadInfo in the request body, which
 * CoverLetterGeneratorRepository sends. The String the generator returns is what this use case
 * emits. The locale tag always comes from Locale.GERMANY, not from the device.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.x_2
import androidx.core.net.toUri
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.util.rx.SCRxFactory
import coverletter.CoverLetterGeneratorRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import jobinfo.JobInfoModel
import model.UserAttachmentModel
import repository.AttachmentRepository
import upload.UploadInfo
import usecase.SingleUseCase
import java.io.File
import java.util.Locale
import javax.inject.Inject

class GetGeneratedCoverLetterUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: AttachmentRepository,
    private val coverLetterGeneratorRepository: CoverLetterGeneratorRepository
) : SingleUseCase<String, GetGeneratedCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Uri is obtained once and reused for all three file reads, so name, type and content
     * describe the same file.
     */
    override fun buildUseCaseSingle(params: Params?): x_2<String> {
        // A null Params is reported as an IllegalStateException inside the returned x_2 instead of
        // being thrown, so it reaches the subscriber like any other failure.
        if (params == null) return x_2.m(IllegalStateException("params must be provided"))
        // The position name, job id and company name all come from params.jobInfoModel. A null
        // MIME type stays null in UploadInfo instead of being converted.
        return loadAttachmentFile(params.cvAttachmentModel)
            .x(File::toUri)
            .p { uri ->
                coverLetterGeneratorRepository.generateCoverLetter(
                    CoverLetterGeneratorRepository.createRequestBody(
                        germanLocaleTag = Locale.GERMANY.toString(),
                        positionName = params.jobInfoModel.positionName,
                        jobId = params.jobInfoModel.jobId,
                        companyName = params.jobInfoModel.companyName,
                        fileName = fileRepository.getFileName(uri),
                        file = UploadInfo(
                            mimeType = fileRepository.getMimeType(uri)?.let { v60.x_2.e.a(it) },
                            fileContent = fileRepository.getFileContent(uri)
                        )
                    )
                )
            }
    }

    /**
     * Delegates to AttachmentRepository, which supplies the File for the given CV model.
     */
    private fun loadAttachmentFile(cvAttachmentModel: UserAttachmentModel): x_2<File> {
        return attachmentRepository.getAttachmentFile(cvAttachmentModel)
    }

    /**
     * Both fields are required: one describes the job, the other the CV whose file is sent.
     */
    data class Params(
        val jobInfoModel: JobInfoModel,
        val cvAttachmentModel: UserAttachmentModel
    )
}

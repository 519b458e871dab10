/*
 * Returns the FileInfo list that FileManagerRepository gives for a String parameter. The only
 * thing this use case adds is a null check before delegating.
 */
package com.stepstone.feature.coverletter.domain.interactor

import a20.x_2
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import model.FileInfo
import repository.FileManagerRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class GetGeneratedCoverLettersUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : SingleUseCase<List<FileInfo>, String>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: String?): x_2<List<FileInfo>> {
        // A null parameter becomes an IllegalArgumentException inside the returned x_2 instead of
        // being thrown.
        if (params == null) return x_2.m(
            IllegalArgumentException("No Params provided!")
        )
        // The list is passed on unchanged, with no filtering or sorting here.
        return fileManagerRepository.getFiles(params)
    }
}

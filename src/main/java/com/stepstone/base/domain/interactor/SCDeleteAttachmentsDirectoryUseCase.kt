/*
 * Builds the work that removes stored attachments and their directory, and it takes no real
 * parameters. buildUseCaseObservable calls s on the result of removeAttachments, passing in the
 * result of calling s on removeAttachmentsDirectory. Threading comes from the base UseCase.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import d00.n0_2
import executor.PostExecutionThread
import executor.ThreadExecutor
import gk.UseCase
import lk.RemoveAttachmentsRepository
import dz.b_2
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteAttachmentsDirectoryUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val removeAttachmentsRepository: RemoveAttachmentsRepository
) : UseCase<n0_2>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: n0_2?): b_2 =
        removeAttachmentsRepository.removeAttachments()
            .s(removeAttachmentsRepository.removeAttachmentsDirectory().s())
}

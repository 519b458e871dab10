/*
 * Declares a use case that produces a String from Unit params. It holds a UserEventRepository and
 * an SCDateProvider, and passes the thread executors and rxFactory to BaseUseCase.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import repository.UserEventRepository
import toothpick.InjectConstructor
import usecase.BaseUseCase

@InjectConstructor
class GetLatestNotExpiredCidValueUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEventRepository: UserEventRepository,
    private val dateProvider: SCDateProvider
) :
    BaseUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory)

/*
 * Creates an alert on up to two channels from one SCAlertModel. If the model qualifies as an email
 * alert, it is converted and passed to the email use case. If it qualifies as a push alert, it is
 * converted and passed to the push use case.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import alerts.AlertCreator
import alerts.isEmailAlert
import alerts.isPushAlert
import alerts.toEmailModel
import alerts.toPushModel
import io.reactivex.Completable
import executor.ThreadExecutor
import executor.PostExecutionThread
import usecase.CompletableUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateAlertUseCase(
    private val createPushAlertUseCase: CreatePushAlertUseCase,
    private val createEmailAlertUseCase: CreateEmailAlertUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertCreator {

    /**
     * A model that is not an email alert contributes an already completed Completable, so the
     * merge below still finishes normally.
     */
    private fun createEmailAlert(model: SCAlertModel): Completable = if (!model.isEmailAlert()) {
        Completable.complete()
    } else {
        createEmailAlertUseCase.execute(model.toEmailModel())
    }

    private fun createPushAlert(model: SCAlertModel): Completable = if (!model.isPushAlert()) {
        Completable.complete()
    } else {
        createPushAlertUseCase.execute(model.toPushModel())
    }

    /**
     * mergeArrayDelayError subscribes to both creations together and reports an error only after
     * both have finished. For example, if email creation fails and push creation succeeds, the
     * push alert is still created and the email error is emitted afterwards.
     */
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable = when (params) {
        null -> Completable.error(IllegalArgumentException("params must be provided"))
        else -> Completable.mergeArrayDelayError(
            createEmailAlert(params),
            createPushAlert(params)
        )
    }
}

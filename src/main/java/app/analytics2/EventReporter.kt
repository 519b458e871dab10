/*
 * Collects reported events into batches and sends each batch through the repository's fetchSsa.
 * report pushes into the shared subject, and the single subscription made in init buffers events
 * on bufferScheduler, drops empty buffers and sends each batch on ioScheduler. A failed batch is
 * logged and dropped so the stream keeps running. Only an error that escapes the pipeline itself
 * reaches onFatalError, and after that the subscription is gone and later events are ignored.
 */
package app.analytics2

import android.annotation.SuppressLint
import network.requests.SsaRepository
import app.events2.EventReporterConfiguration
import app.events3.CommonEvent
import logging2.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class EventReporter(
    configuration: EventReporterConfiguration,
    private val apiService: SsaRepository,
    private val logger: Logger,
    private val eventPipeline: PublishSubject<CommonEvent<*>>,
    private val ioScheduler: Scheduler,
    bufferScheduler: Scheduler
) {

    init {
        // A buffer is emitted when either the time window ends or maxCount events have arrived.
        // With maxCount 10, the tenth event flushes the batch before the window closes.
        eventPipeline
            .buffer(configuration.timeWindowSeconds,
                TimeUnit.SECONDS, bufferScheduler, configuration.maxCount
            )
            .filter { it.isNotEmpty() }
            .flatMap(::sendBatch)
            .subscribe({ onReportSuccess() }, { onFatalError(it) })
    }

    fun report(event: CommonEvent<*>) = eventPipeline.onNext(event)

    private fun sendBatch(events: List<CommonEvent<*>>) =
        apiService.fetchSsa(events)
            .subscribeOn(ioScheduler)
            .doOnError(::reportFailure)
            .onErrorResumeNext { Observable.empty() }

    private fun reportFailure(throwable: Throwable) =
        logger.logError("Report events failure.", throwable)

    private fun onReportSuccess() =
        logger.logDebug("Report events success")

    private fun onFatalError(throwable: Throwable) =
        logger.logError("FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening", throwable)
}

package app.analytics2

import android.annotation.SuppressLint
import network.requests.SsaRepository
import app.events2.EventReporterConfiguration
import app.events3.CommonEvent
import app.analytics.logging.Logger
import f10.b_2
import g00.o_2
import g00.u_2
import java.util.concurrent.TimeUnit

/**
 * The value returned at the end of the init chain is not kept, which is what this suppression
 * covers.
 */
@SuppressLint("CheckResult")
class EventReporter(
    configuration: EventReporterConfiguration,
    private val apiService: SsaRepository,
    private val logger: Logger,
    private val eventPipeline: b_2<CommonEvent<*>>,
    private val ioScheduler: u_2,
    bufferScheduler: u_2
) {

    init {
        // Wired once per instance; timeWindowSeconds is read in seconds and maxCount caps a batch.
        // Empty batches are dropped before sendBatch.
        eventPipeline
            .c(configuration.timeWindowSeconds,
                TimeUnit.SECONDS, bufferScheduler, configuration.maxCount
            )
            .v { it.isNotEmpty() }
            .w(::sendBatch)
            .X({ onReportSuccess() }, { onFatalError(it) })
    }

    /**
     * Events leave only through the chain set up in init, never directly from here.
     */
    fun report(event: CommonEvent<*>) = eventPipeline.d(event)

    private fun sendBatch(events: List<CommonEvent<*>>) =
        apiService.fetchSsa(events)
            .a0(ioScheduler)
            .o(::reportFailure)
            .P(o_2.s())

    /**
     * Failures of a single batch are logged here; onFatalError is a separate, later handler on the
     * whole chain.
     */
    private fun reportFailure(throwable: Throwable) =
        logger.logError("Report events failure.", throwable)

    private fun onReportSuccess() =
        logger.logDebug("Report events success")

    private fun onFatalError(throwable: Throwable) =
        logger.logError("FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening", throwable)
}

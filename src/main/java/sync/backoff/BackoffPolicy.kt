package sync.backoff

import datetime.getTimestampMilliseconds
import kotlin.math.min

class BackoffPolicy(
    private val maxInterval: Long,
    private val baseInterval: Long,
    private val timingProvider: () -> Long = ::getTimestampMilliseconds,
    initialStatus: Status = Status.Success
) {
    enum class Status {
        Success,
        Failure
    }

    private var failureCount: Int = 0

    private var status: Status = initialStatus

    /**
     * The interval grows linearly and is capped. For example, base 1000 with 3 failures gives
     * 3000, unless maxInterval is smaller. With zero failures it is 0.
     */
    private fun backoffInterval(): Long =
        min(maxInterval, baseInterval * failureCount)

    /**
     * True while the last status is not [Status.Success] and the backoff interval
     * counted from [lastFetch] has not yet passed.
     */
    fun isDue(lastFetch: Long): Boolean =
        status != Status.Success && lastFetch + backoffInterval() >= timingProvider.invoke()

    fun updateStatus(status: Status) {
        when (status) {
            // Any success clears the count, so the next failure restarts backoff at baseInterval.
            Status.Success -> failureCount = 0
            Status.Failure -> failureCount++
        }
        this.status = status
    }
}

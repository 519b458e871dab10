package retry

import timber.log.Timber

/**
 * Runs a block again when it throws, up to a fixed number of attempts; the last failure is
 * rethrown.
 */
object RetryHelper {

    private const val DEFAULT_ATTEMPTS = 3

    @JvmStatic
    @JvmOverloads
    fun <T> retry(attempts: Int = DEFAULT_ATTEMPTS, block: () -> T): T {
        var lastError: Exception? = null
        for (attempt in 1..attempts) {
            try {
                return block()
            } catch (e: Exception) {
                Timber.w(e, "Attempt %d of %d failed", attempt, attempts)
                lastError = e
            }
        }
        throw requireNotNull(lastError)
    }
}

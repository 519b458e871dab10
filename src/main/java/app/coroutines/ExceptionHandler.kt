/*
 * Builds a coroutine exception handler that logs each uncaught exception as an error and does not
 * rethrow it.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger

/**
 * Keying the element with CoroutineExceptionHandler lets coroutines find it in their context when
 * an exception goes unhandled.
 */
fun createExceptionHandler(logger: Logger): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logger.logError(exception, "CoroutineExceptionHandler") { "Uncaught exception" }
    }
}

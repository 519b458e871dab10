/*
 * Gives an app-wide scope on the default dispatcher; a failing child does not cancel its siblings,
 * and uncaught exceptions go to the given handler.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class AppCoroutineScope(
    dispatchers: CoroutineDispatchers,
    exceptionHandler: CoroutineExceptionHandler
) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatchers.default + exceptionHandler
}

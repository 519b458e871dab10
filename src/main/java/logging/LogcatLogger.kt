/*
 * Sends debug and error messages to the platform log through a Kermit logger, using the
 * interface's defaultTag as its tag. Each method checks the minimum severity before calling
 * message, so a filtered message is never built. withTag wraps this object in a TagLogger that
 * routes back here.
 */
package logging

import co.touchlab.kermit.Logger as KermitLogger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter

internal class LogcatLogger(private val isDebug: Boolean) : Logger {
    /**
     * Debug builds pass every severity; otherwise only Error and above pass.
     */
    private val logger: KermitLogger = KermitLogger(
        loggerConfigInit(
            platformLogWriter(),
            minSeverity = if (isDebug) Severity.Verbose else Severity.Error
        ),
        defaultTag()
    )

    override fun logDebug(throwable: Throwable?, tag: String, message: () -> String) {
        if (
            logger.config.minSeverity <= Severity.Debug
        ) {
            logger.processLog(
                Severity.Debug,
                tag,
                throwable,
                message()
            )
        }
    }

    override fun logError(throwable: Throwable?, tag: String, message: () -> String) {
        if (
            logger.config.minSeverity <= Severity.Error
        ) {
            logger.processLog(
                Severity.Error,
                tag,
                throwable,
                message()
            )
        }
    }

    override fun withTag(tag: String): Logger {
        return TagLogger(this, tag)
    }
}

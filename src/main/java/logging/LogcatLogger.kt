package logging

import e8.i_2
import e8.k_2
import e8.o_2
import e8.p_2

/**
 * isDebug selects the threshold: Verbose when true, otherwise Error.
 */
internal class LogcatLogger(private val isDebug: Boolean) : Logger {
    private val logger: i_2 = i_2(
        k_2.a(
            arrayOf(o_2.b(null, 1, null)),
            if (isDebug) p_2.Verbose else p_2.Error
        ),
        defaultTag()
    )

    override fun logDebug(throwable: Throwable?, tag: String, message: () -> String) {
        // The threshold is checked before message() runs, so a filtered call never builds its
        // string.
        if (
            logger.a().a() <= p_2.Debug
        ) {
            logger.b(
                p_2.Debug,
                tag,
                throwable,
                message()
            )
        }
    }

    override fun logError(throwable: Throwable?, tag: String, message: () -> String) {
        if (
            logger.a().a() <= p_2.Error
        ) {
            logger.b(
                p_2.Error,
                tag,
                throwable,
                message()
            )
        }
    }

    /**
     * Returns a wrapper, so this logger's own default tag stays unchanged.
     */
    override fun withTag(tag: String): Logger {
        return TagLogger(this, tag)
    }
}

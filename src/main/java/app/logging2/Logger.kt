/*
 * Base logger that filters by threshold: debug, warning and error route through log, which calls
 * the subclass's write only at or above level.
 */
package app.logging2

abstract class Logger(
    val level: LogLevel = LogLevel.INFO,
) {
    fun debug(msg: String) = log(lvl = LogLevel.DEBUG, msg = msg)

    fun error(msg: String) = log(lvl = LogLevel.ERROR, msg = msg)

    fun warning(msg: String) = log(lvl = LogLevel.WARNING, msg = msg)

    fun log(
        lvl: LogLevel,
        msg: String,
    ) {
        // Enum order is DEBUG, INFO, WARNING, ERROR, NONE, so with the default INFO, debug calls
        // are dropped.
        if (level <= lvl) write(lvl, msg)
    }

    abstract fun write(
        level: LogLevel,
        msg: String,
    )
}

package app.logging2

abstract class Logger(
    val level: LogLevel2 = LogLevel2.INFO,
) {
    fun debug(msg: String) = log(lvl = LogLevel2.DEBUG, msg = msg)

    fun error(msg: String) = log(lvl = LogLevel2.ERROR, msg = msg)

    fun warning(msg: String) = log(lvl = LogLevel2.WARNING, msg = msg)

    fun log(
        lvl: LogLevel2,
        msg: String,
    ) {
        // Passes when lvl ranks at or above level; e.g. level WARNING lets WARNING and ERROR
        // through and drops DEBUG.
        if (level <= lvl) write(lvl, msg)
    }

    abstract fun write(
        level: LogLevel2,
        msg: String,
    )
}

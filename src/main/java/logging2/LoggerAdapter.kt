package logging2

class LoggerAdapter(private val logger: Logger) : u60.a_2.c_2 {
    /**
     * Every message is forwarded as debug, so it is dropped when the wrapped logger skips debug
     * output.
     */
    override fun b(message: String) = logger.logDebug(message)
}

package logging

interface Logger {
    /**
     * Default tag for calls that omit `tag`. Overrides also change that default, because the
     * default is looked up through defaultTag() on the receiver.
     */
    fun defaultTag(): String = "KMP"

    fun logDebug(throwable: Throwable? = null, tag: String = defaultTag(), message: () -> String)

    fun logError(throwable: Throwable? = null, tag: String = defaultTag(), message: () -> String)

    fun withTag(tag: String): Logger

    /**
     * Static logging for callers that hold no Logger instance; messages go to Timber at debug
     * level, formatted with String.format.
     */
    companion object {
        @JvmStatic
        fun log(format: String, vararg args: Any?) {
            timber.log.Timber.d(format, *args)
        }
    }
}

/*
 * Defines the logging contract: messages come as lazy lambdas, every logger has an overridable
 * default tag, and withTag derives a tagged logger. When a caller omits tag, the receiving
 * object's defaultTag() is used, so an implementation that overrides it, as TagLogger does,
 * changes the tag of every untagged call. The companion forwards static calls straight to Timber,
 * and they only appear once setup or another planted tree is in place.
 */
package logging

import timber.log.Timber

interface Logger {
    fun defaultTag(): String = "KMP"

    fun logDebug(throwable: Throwable? = null, tag: String = defaultTag(), message: () -> String)

    fun logError(throwable: Throwable? = null, tag: String = defaultTag(), message: () -> String)

    fun withTag(tag: String): Logger

    /**
     * Static logging for callers that hold no Logger instance (Logger.log, Logger.d, Logger.error,
     * ...): messages go to Timber, formatted with String.format, and reach whatever trees the
     * application planted.
     */
    companion object {
        /** Plants Timber's debug tree once, so the static calls below reach logcat. */
        @JvmStatic
        fun setup() {
            // A second call, or a call after the app has planted any other tree, plants nothing.
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }

        @JvmStatic
        fun log(format: String, vararg args: Any?) {
            timber.log.Timber.d(format, *args)
        }

        /**
         * Returns the companion itself, so Java code can hold it as an object and call the same
         * static methods on it.
         */
        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

        @JvmStatic
        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        @JvmStatic
        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

        @JvmStatic
        fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

        @JvmStatic
        fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

        @JvmStatic
        fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

        @JvmStatic
        fun w(throwable: Throwable, message: String, vararg args: Any?) = Timber.w(throwable, message, *args)

        @JvmStatic
        fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

        @JvmStatic
        fun e(throwable: Throwable) = Timber.e(throwable)

        @JvmStatic
        fun e(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

        @JvmStatic
        fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

        /**
         * Takes the message first, unlike the other overloads, and passes no format arguments.
         */
        @JvmStatic
        fun error(message: String, throwable: Throwable) = Timber.e(throwable, message)

        @JvmStatic
        fun error(throwable: Throwable) = Timber.e(throwable)

        @JvmStatic
        fun error(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)
    }
}

/*
 * Sealed result states for loading work, plus a helper that turns a throwable into one of them.
 */
package app.result

import com.android.volley.NoConnectionError
import network.SimpleErrorRequest

sealed class Result {
    object Empty : Result()
    object Loading : Result()
    object Success : Result()
    /**
     * Holds the causing throwable, or null when none was given.
     */
    data class Error(val message: Throwable? = null) : Result()

    companion object {
        const val UNSET = 0

        /**
         * True only for a non-null SimpleErrorRequest whose request is a Volley NoConnectionError;
         * every other input, including null, gives false.
         */
        private fun isNetworkError(throwable: Throwable?): Boolean {
            return throwable != null && throwable is SimpleErrorRequest &&
                    throwable.request is NoConnectionError
        }

        // A SimpleErrorRequest wrapping a j_2 maps to Empty, anything else to Error.
        fun fromThrowable(throwable: Throwable?): Result {
            return if (isNetworkError(throwable)) Empty else Error(throwable)
        }
    }
}

package network

import com.android.volley.NoConnectionError
import java.io.IOException

/**
 * Where a screen's network request stands. Idle means nothing is running, so another page may be
 * requested.
 */
sealed class NetworkStatus {

    object Idle : NetworkStatus()

    object Loading : NetworkStatus()

    object Success : NetworkStatus()

    object NoInternet : NetworkStatus()

    data class ServerError(val cause: Throwable) : NetworkStatus()

    companion object {

        /**
         * Failures to reach the server (no connection, I/O) give NoInternet; anything else is a
         * server error.
         */
        fun fromError(throwable: Throwable): NetworkStatus =
            when (throwable) {
                is IOException, is NoConnectionError -> NoInternet
                else -> if (throwable.cause is IOException) NoInternet else ServerError(throwable)
            }
    }
}

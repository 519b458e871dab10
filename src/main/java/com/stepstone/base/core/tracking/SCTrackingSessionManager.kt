/*
 * Keeps a tracking session id and a last-activity timestamp in shared preferences, and replaces
 * the id once more than 30 minutes pass without recorded activity. markAppActivity stores the
 * current time, and renewSessionIfExpired compares that stamp with now and, if it is too old,
 * stores a freshly generated id that sessionId then returns. Renewal does not refresh the stamp,
 * so until markAppActivity runs again, every renewal call after expiry starts another session.
 */
package com.stepstone.base.core.tracking

import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

@Singleton
class SCTrackingSessionManager @Inject constructor(
    private val preferencesRepository: SCSharedPreferencesRepository,
    private val idGenerator: SCIdGenerator,
    private val dateProvider: SCDateProvider
) {

    private fun startNewSession() {
        idGenerator.generateId()
            .also { setSessionId(it) }
            .also { Timber.d("New Tracking session id: %s", it) }
    }

    /**
     * Reads 0 when nothing has been stored yet, so the first expiry check sees a huge gap (for
     * example now 1,700,000,000,000 minus 0) and starts a session.
     */
    private var lastAppActivityTime: Long
        get() = preferencesRepository.getLong(LAST_APP_ACTIVITY_TIME_KEY, 0L)
        set(value) = preferencesRepository.setLong(LAST_APP_ACTIVITY_TIME_KEY, value)

    /**
     * The comparison is strict, so a gap of exactly 1,800,000 ms still counts as the same session
     * and 1,800,001 ms expires it.
     */
    private val isSessionExpired: Boolean
        get() = (dateProvider.currentTimeMillis() - lastAppActivityTime) > SESSION_EXPIRATION_THRESHOLD

    fun renewSessionIfExpired() {
        if (isSessionExpired)
            startNewSession()
    }

    val sessionId: String?
        get() = preferencesRepository.getString(TRACKING_SESSION_ID_KEY)

    fun setSessionId(value: String) {
        preferencesRepository.setString(TRACKING_SESSION_ID_KEY, value)
    }

    fun markAppActivity() {
        lastAppActivityTime = dateProvider.currentTimeMillis()
    }

    companion object {
        private const val TRACKING_SESSION_ID_KEY = "trackingSessionId"
        private const val LAST_APP_ACTIVITY_TIME_KEY = "lastAppActivityTime"
        /**
         * 30 minutes converted to 1,800,000 milliseconds, the unit used by the clock and the
         * stored timestamp.
         */
        private val SESSION_EXPIRATION_THRESHOLD = 30.minutes.toLong(DurationUnit.MILLISECONDS)
    }
}

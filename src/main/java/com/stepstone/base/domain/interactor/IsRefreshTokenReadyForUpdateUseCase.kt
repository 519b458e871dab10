/*
 * Decides if the refresh token is due for update: true when no expiry is stored, or when the
 * stored expiry minus expectedExpiryDate is at most the window.
 */
package com.stepstone.base.domain.interactor

import app.repository.PreferencesRepository
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class IsRefreshTokenReadyForUpdateUseCase @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val preferencesRepository: PreferencesRepository
) {
    companion object {
        private const val DEFAULT_WINDOW = 3_600_000L
    }

    fun isReadyForUpdate(expectedExpiryDate: Long): Boolean {
        val window = preferencesRepository.getWindowMillis(DEFAULT_WINDOW)
        val refreshTokenExpiry = sessionUtil.getRefreshTokenExpiry()
        // E.g. an expiry of 10,000,000 and an expected 7,000,000 differ by 3,000,000, within the
        // default 3,600,000 window, so true.
        return refreshTokenExpiry?.let { refreshTokenExpiry - expectedExpiryDate <= window } ?: true
    }
}

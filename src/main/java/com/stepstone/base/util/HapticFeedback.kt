/*
 * Plays short click and double-click vibrations through the device vibrator. The vibrator is
 * looked up lazily, through VibratorManager on Android S and later and directly before that, and
 * the lookup result passes through orThrow. Each play call does nothing on hardware without a
 * vibrator. Otherwise it cancels any running vibration first so that effects don't overlap. It
 * then uses a predefined system effect on Q and later, or a hand-built one-shot or waveform effect
 * on older versions.
 */
package com.stepstone.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.theme2.isQOrLater
import app.theme2.isSOrLater
import app.util2.orThrow
import javax.inject.Inject
import javax.inject.Singleton

@SuppressLint("MissingPermission")
@Singleton
class HapticFeedback @Inject constructor(private val application: Application) {
    private val vibrator: Vibrator by lazy {
        if (isSOrLater()) {
            ContextCompat.getSystemService(application, VibratorManager::class.java).orThrow().defaultVibrator
        } else {
            ContextCompat.getSystemService(application, Vibrator::class.java).orThrow()
        }
    }

    fun playClickFeedback() {
        if (vibrator.hasVibrator()) {
            cancelVibration()
            vibrateClickCompat()
        }
    }

    fun playDoubleClickFeedback() {
        if (vibrator.hasVibrator()) {
            cancelVibration()
            vibrateDoubleClickCompat()
        }
    }

    private fun cancelVibration() {
        vibrator.cancel()
    }

    @SuppressLint("NewApi")
    private fun vibrateClickCompat() {
        if (isQOrLater()) {
            vibrateClick()
        } else {
            vibrateOneShot()
        }
    }

    @SuppressLint("NewApi")
    private fun vibrateDoubleClickCompat() {
        if (isQOrLater()) {
            vibrateDoubleClick()
        } else {
            vibrateWaveform()
        }
    }

    private fun vibrateOneShot() {
        // Below Q a click is a single 100 ms pulse at amplitude 150 on the 1 to 255 scale.
        vibrator.vibrate(VibrationEffect.createOneShot(100L, 150))
    }

    private fun vibrateWaveform() {
        // The timings and amplitudes pair up into two 100 ms pulses at amplitude 150 with 100 ms
        // of silence (amplitude 0) between them. A repeat index of -1 plays the pattern once.
        vibrator.vibrate(VibrationEffect.createWaveform(waveformTimings, waveformAmplitudes, -1))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun vibrateClick() {
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun vibrateDoubleClick() {
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
    }

    private val waveformTimings = longArrayOf(100, 100, 100)
    private val waveformAmplitudes = intArrayOf(150, 0, 150)

    companion object
}

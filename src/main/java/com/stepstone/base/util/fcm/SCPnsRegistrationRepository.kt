/*
 * Sends the device's Firebase token to the backend and reports the outcome to every SyncCallbacks
 * queued since the last report. registerDeviceIfNeeded queues the caller's listener, then checks
 * Play Services and whether a token exists. If both pass, sendTokenIfNeeded either reports success
 * at once, when no send is due, or starts a request unless one is already running. Listeners that
 * arrive during a running send wait for that send's result. Every outcome resets registering and
 * clears the list.
 */
package com.stepstone.base.util.fcm

import android.annotation.SuppressLint
import app.injection.SyncCallbacks
import app.repository.PreferencesRepository
import app.rx2.RxSchedulers
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCPnsRegistrationRepository @Inject constructor(
	private val googleApiAvailability: SCGoogleApiAvailability,
	private val preferencesRepository: PreferencesRepository,
	private val requestManager: SCNetworkRequestManager,
	private val requestFactory: SCRequestFactory,
	private val schedulersTransformer: RxSchedulers,
) {

	/**
	 * Listeners waiting for the next outcome; each notification clears the list.
	 */
	private val onRegisterListeners = mutableListOf<SyncCallbacks>()

	/**
	 * True while a send is running; it stops a second request from starting.
	 */
	private var registering: Boolean = false

	@Synchronized
	fun registerDeviceIfNeeded(onRegisterListener: SyncCallbacks) {
		Timber.d("registerDeviceIfNeeded called for $onRegisterListener")
		// The listener is queued before any check, so early failures still reach it.
		onRegisterListeners.add(onRegisterListener)
		val result = googleApiAvailability.playServicesStatus
		if (result != ConnectionResult.SUCCESS) {
			Timber.d("Google Play Services are not valid. Result: $result")
			notifyPlayServicesError(result)
			return
		}

		// With no token yet, the call is reported as a failure.
		if (preferencesRepository.hasFirebaseToken()) {
			sendTokenIfNeeded()
		} else {
			Timber.d("Firebase token not generated yet. Move along...")
			notifyRegistrationFailed()
		}
	}

	@Synchronized
	private fun notifyRegistrationFailed() {
		registering = false
		// Failure is reported through onStart.
		onRegisterListeners.forEach(SyncCallbacks::onStart)
		clearListeners()
	}

	private fun notifyPlayServicesError(errorCode: Int) {
		registering = false
		// The Play Services status code is passed through onProgress.
		onRegisterListeners.forEach { it.onProgress(errorCode) }
		clearListeners()
	}

	@Synchronized
	private fun notifyRegistrationSucceeded() {
		registering = false
		// Success is reported through onFinish.
		onRegisterListeners.forEach(SyncCallbacks::onFinish)
		clearListeners()
	}

	private fun clearListeners() {
		onRegisterListeners.clear()
	}

	private fun sendTokenIfNeeded() {
		// If no send is due, success is reported now. If a send is running, nothing happens, and
		// the new listener waits for that send's result.
		if (!preferencesRepository.shouldSendFirebaseToken()) {
			notifyRegistrationSucceeded()
		} else if (!registering) {
			registering = true
			sendFirebaseToken()
		}
	}

	@SuppressLint("CheckResult")
	private fun sendFirebaseToken() {
		Timber.d("Sending Firebase token")
		// The request runs synchronously inside the callable, so any exception it throws reaches
		// the error branch.
		Completable.fromCallable {
			val firebaseToken = preferencesRepository.getFirebaseToken()
			val request = requestFactory.createPushRequest(firebaseToken)
			requestManager.executeSync(request)
			null
		}
			.compose(schedulersTransformer.scheduler())
			.subscribe({
				Timber.d("Firebase token sent successfully")
				// The flag is cleared only on success, so a later call tries again after a
				// failure.
				preferencesRepository.setShouldSendFirebaseToken(false)
				registering = false
				notifyRegistrationSucceeded()
			}, {
				Timber.d("Failed to send Firebase token")
				registering = false
				notifyRegistrationFailed()
			})
	}
}

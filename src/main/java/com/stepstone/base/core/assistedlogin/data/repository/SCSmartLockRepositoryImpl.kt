/*
 * Resets Smart Lock through a client that the injected factory creates once per singleton
 * instance, and only when it is first needed.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import android.app.Application
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import javax.inject.Inject
import javax.inject.Singleton
import q9.c_2
import smartlock.SCSmartLockRepository

@Singleton
class SCSmartLockRepositoryImpl @Inject constructor(
	private val application: Application,
	private val googleApiFactory: SCGoogleApiFactory,
) : SCSmartLockRepository {

	/**
	 * Lazy, so the factory runs only on the first resetSmartLock call, and later calls reuse the
	 * same client.
	 */
	private val smartLockClient: c_2 by lazy { googleApiFactory.createGoogleApiClient(application) }

	private val client: c_2
		get() = smartLockClient

	override fun resetSmartLock() {
		client.e()
	}

}

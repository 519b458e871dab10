/*
 * Fetches the Google Play install referrer once per installation and hands it to a callback
 * supplied by the caller. A boolean flag kept in shared preferences controls this.
 * fetchInstallReferrer returns at once when the flag is set. Otherwise it builds an
 * InstallReferrerClient and connects it with a listener. The listener writes the flag as soon as
 * setup finishes, whether or not the response is OK, so later calls skip the fetch.
 */
package com.stepstone.base.core.tracking.referrer

import android.app.Application
import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

import referrer.ReferrerDetails
import logging.Logger

import javax.inject.Inject

class SCGooglePlayInstallReferrerFetcher @Inject constructor(
  private val application: Application,
  private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

  private fun requestInstallReferrer(callback: (ReferrerDetails) -> Unit) {
    val referrerClient = InstallReferrerClient.newBuilder(application).build()
    Logger.debug("Fetching Google Play install referrer")
    referrerClient.startConnection(ReferrerStateListener(referrerClient, callback))
  }

  private fun hasReferrerBeenProcessed(): Boolean =
    sharedPreferencesRepository.getBoolean("referrerHasBeenProcessed")

  fun fetchInstallReferrer(installReferrerCallback: (ReferrerDetails) -> Unit) {
    if (hasReferrerBeenProcessed()) {
      return
    }

    requestInstallReferrer(installReferrerCallback)
  }

  private inner class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val callback: (ReferrerDetails) -> Unit
  ) : InstallReferrerStateListener {
    private var referrerProcessed = false

    private fun markReferrerProcessed() {
      referrerProcessed = true
      sharedPreferencesRepository.setBoolean("referrerHasBeenProcessed", true)
    }

    override fun onInstallReferrerServiceDisconnected() {
      // A dropped service connection is retried with this same listener only until setup has
      // finished once.
      if (!referrerProcessed) client.startConnection(this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
      if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
        // The flag is written before the referrer is read, so a RemoteException below still counts
        // as processed and the referrer is not requested again.
        markReferrerProcessed()
        try {
          val response = client.installReferrer
          Logger.debug("Install referrer found: ${response.installReferrer}")
          callback(ReferrerDetails(response))
        } catch (e: RemoteException) {
          Logger.warn("Acquisition - RemoteException while retrieving referrer information (%s)",
            e.localizedMessage ?: "unknown")
        } finally {
          // Runs whether the callback completed or a RemoteException was caught, so the connection
          // is closed in both cases.
          client.endConnection()
        }
      } else {
        Logger.warn("Couldn't obtain install referrer. Response code: $responseCode")
        markReferrerProcessed()
        client.endConnection()
      }
    }
  }
}

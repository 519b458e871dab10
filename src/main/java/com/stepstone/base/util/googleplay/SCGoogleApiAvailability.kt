/*
 * Checks Google Play services availability against the application context and reports problems
 * either as a dialog over an activity or as a system notification.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCGoogleApiAvailability @Inject constructor(private val application: Application) {
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * The status is queried again on every read rather than cached, so showErrorDialog performs
     * the check up to three times.
     */
    val playServicesStatus: Int
        get() = googleApiAvailability.isGooglePlayServicesAvailable(application)

    fun showErrorDialog(activity: Activity) {
        // A dialog is shown only when services are unavailable and the library says the user can
        // resolve the error.
        if (playServicesStatus != ConnectionResult.SUCCESS
                && googleApiAvailability.isUserResolvableError(playServicesStatus)) {
            val errorDialog =
                    googleApiAvailability.getErrorDialog(activity, playServicesStatus, 2)
            // getErrorDialog may return null, and in that case nothing is shown.
            errorDialog?.show()
        }
    }

    fun notifyError(errorCode: Int) =
            googleApiAvailability.showErrorNotification(application, errorCode)

}

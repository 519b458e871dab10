/*
 * Clears stored sign-in credential state through the androidx CredentialManager. As a singleton,
 * it creates that manager once from the Application context.
 */
package com.stepstone.account.signout.repository

import android.app.Application
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignOutGoogleRepository @Inject constructor(application: Application) {

    private val credentialManager: CredentialManager = CredentialManager.create(application)

    suspend fun clearCredentials() {
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }
}

/*
 * Supplies the Adobe environment file ID by reading an Android string resource through the
 * application context on every call.
 */
package com.stepstone.base.core.tracking

import android.app.Application

import trackingconfig.AdobeAppIdProvider
import trackingconfig.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeAppIdProviderImpl @Inject constructor(private val application: Application) :
    AdobeAppIdProvider {

    override fun getAdobeEnvironmentFileId(): String =
        application.getString(R.string.adobe_environment_file_id)
}

/*
 * Reports the device form factor from a single boolean resource, read lazily from the
 * application's resources; phone is its negation.
 */
package com.stepstone.base.data.repository

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.FlagsProvider
import resources.R

@Singleton
class SCDeviceConfigurationRepositoryImpl @Inject constructor(application: Application) :
    FlagsProvider {

    private val resources = lazy { application.resources }

    override fun isTablet() = resources.value.getBoolean(R.bool.sc_configuration_is_tablet)

    override fun isPhone() = !isTablet()

    // The tablet flag is the only device configuration the app carries.
    override fun isLimitedDevice() = isTablet()

    /**
     * Unsupported and limited both simply return the tablet flag.
     */
    override fun isUnsupported() = isTablet()
}

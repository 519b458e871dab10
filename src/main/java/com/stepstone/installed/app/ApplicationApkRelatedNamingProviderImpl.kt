/*
 * Supplies naming values tied to the installed app as a singleton: the package name and the file
 * provider authority are fixed strings, and the app name is read from a string resource.
 */
package com.stepstone.installed.app

import android.app.Application
import naming.ApplicationApkRelatedNamingProvider
import javax.inject.Inject
import javax.inject.Singleton
import app.injection2.GoogleServiceIds

@Singleton
class ApplicationApkRelatedNamingProviderImpl @Inject constructor(
    private val application: Application
) : ApplicationApkRelatedNamingProvider {

    override val packageName: String
        get() = "com.example.borowf01"
    override val appName: String
        get() = application.getString(GoogleServiceIds.registration_app_name)

    override fun getFileProviderAuthority(): String = "com.stepstone.borowf01.files"
}

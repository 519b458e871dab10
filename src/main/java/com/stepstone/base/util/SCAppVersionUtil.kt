/*
 * Looks up this app's own package info once, when the singleton is built, and serves its version
 * name, or an empty string when the package declares none.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppVersionUtil @Inject constructor(application: Application) {

    /**
     * An unknown package name makes construction fail with an unchecked exception.
     */
    private val packageInfo: PackageInfo = try {
        application.packageManager.getPackageInfo(application.packageName, 0)
    } catch (exception: PackageManager.NameNotFoundException) {
        throw RuntimeException(exception)
    }

    val versionName: String
        get() = packageInfo.versionName ?: ""
}

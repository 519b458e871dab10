/*
 * Holds the application's PackageManager, read once at construction, and a field-injected
 * SCAndroidObjectsFactory. That field is lateinit, so reading it before injection throws.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.pm.PackageManager
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SCActivityResolverUtil @Inject constructor(
    application: Application
) {

    private val packageManager: PackageManager = application.packageManager

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

}

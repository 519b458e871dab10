package com.stepstone.installed

import dagger.hilt.android.HiltAndroidApp

/**
 * The application class the manifest names. Hilt's generated base Hilt_HiltApplication builds the
 * singleton component (ActivityInjectors) and injects this instance before onCreate runs.
 */
@HiltAndroidApp(SCInstalledApplication::class)
class HiltApplication : Hilt_HiltApplication()

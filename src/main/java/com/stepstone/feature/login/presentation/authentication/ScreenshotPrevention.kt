package com.stepstone.feature.login.presentation.authentication

import android.app.Activity
import android.view.WindowManager
import app.resources2.BuildFlags

/** Release builds mark the window secure, keeping the credentials typed here out of screenshots. */
fun Activity.enableScreenshotPreventionIfNeeded() {
    if (BuildFlags.isRelease) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

package com.stepstone.feature.firstvisit.presentation.handler

import android.os.SystemClock
import android.widget.Toast
import app.labels.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCToastUtil
import javax.inject.Inject

/**
 * Back on the first step of the first visit: the first press shows the exit hint, a second press
 * within [EXIT_INTERVAL_MS] closes the activity.
 */
class OnBackPressHandler @Inject constructor(
    private val activity: SCActivity,
    private val toastUtil: SCToastUtil,
) {
    private var lastBackPressTime = 0L

    fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        if (lastBackPressTime != 0L && now - lastBackPressTime <= EXIT_INTERVAL_MS) {
            activity.finish()
        } else {
            lastBackPressTime = now
            toastUtil.showToastResource(StringResources.onboarding_double_click_to_exit_message, Toast.LENGTH_SHORT)
        }
    }

    private companion object {
        const val EXIT_INTERVAL_MS = 2000L
    }
}

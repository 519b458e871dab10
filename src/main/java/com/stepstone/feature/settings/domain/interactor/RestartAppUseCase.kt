/*
 * Shows a toast announcing an app restart, waits the requested delay, then relaunches the
 * package's launcher activity in a fresh task and ends the process. If the package has no launch
 * intent or component, the toast and the delay still happen but nothing is restarted.
 */
package com.stepstone.feature.settings.domain.interactor

import android.app.Application
import android.content.Intent
import android.widget.Toast
import com.stepstone.base.util.message.SCToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.labels.StringResources
import javax.inject.Inject

class RestartAppUseCase @Inject constructor(
    private val appContext: Application,
    private val toastUtil: SCToastUtil,
) {

    suspend fun exec(delayMs: Long) {
        // Integer division truncates to whole seconds, so 2500 ms is shown as 2 and anything under
        // 1000 ms is shown as 0.
        val count = delayMs / 1000
        // The toast is built and shown on the main dispatcher, then the call returns to the
        // caller's context for the delay.
        withContext(Dispatchers.Main) {
            val toastMessage = appContext.getString(
                StringResources.settings_country_change_app_will_be_restarted,
                count.toString(),
            )
            toastUtil.showToast(toastMessage, Toast.LENGTH_SHORT)
        }
        delay(delayMs)

        // Relaunch the launcher activity in a fresh task, then kill the current process
        val packageManager = appContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(appContext.packageName)
        val component = intent?.component
        // With no resolvable launcher component the method returns normally and the process keeps
        // running.
        if (component != null) {
            val restartIntent = Intent.makeRestartActivityTask(component)

            appContext.startActivity(restartIntent)
            // Runs only after startActivity has been called, so the new task is started before the
            // process exits.
            Runtime.getRuntime().exit(0)
        }
    }

    private companion object
}

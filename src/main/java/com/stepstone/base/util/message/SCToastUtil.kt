/*
 * Shows toasts through the Application context, from either a string resource id or plain text,
 * using one shared Singleton instance.
 */
package com.stepstone.base.util.message

import android.app.Application
import android.widget.Toast
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCToastUtil @Inject constructor(private val application: Application) {
    fun showToastResource(messageResId: Int, duration: Int) {
        Toast.makeText(application, messageResId, duration).show()
    }

    fun showToast(message: String, duration: Int) {
        Toast.makeText(application, message, duration).show()
    }
}

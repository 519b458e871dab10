/*
 * Shows messages for common broadcasts through the notification util. One is the job alert
 * creation result, mapped to one of three texts. The other is a short welcome snackbar that puts
 * the user's first name into a string resource of the scoped activity.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import app.labels.StringResources
import background.AccountCreationResult
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Messages the common broadcasts show on the current activity.
 */
@ActivityScoped
class SCCommonOnScreenMessage @Inject constructor(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil
) {

    internal fun showAlertCreationMessage(result: AccountCreationResult) {
        // Failure is checked first. A result that was not created successfully gets the generic
        // error even when shouldCheckEmail is true. A success asks the user to check their email
        // only when that flag is set.
        val messageResId = when {
            !result.isCreatedSuccessfully -> StringResources.generic_error
            result.shouldCheckEmail -> StringResources.jobalert_created_success_check_email_info
            else -> StringResources.jobalert_created_success_info
        }
        notificationUtil.show(MessageResource(messageResId))
    }

    fun showFirstNameMessage(firstName: String) {
        notificationUtil.showSnackbar(
            activity.getString(StringResources.login_welcome_message_personalized, firstName),
            Snackbar.LENGTH_SHORT
        )
    }
}

/*
 * Builds a confirmation dialog that asks whether to remove a named profile item. The removal
 * callback runs only on the positive button; the cancel button does nothing beyond dismissing.
 */
package com.stepstone.base.presentation.profile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Singleton
import resources.Strings

@Singleton
class RemoveProfileItemDialogFactory {

    /**
     * toRemove fills the placeholder in the message string; the dialog is returned unshown, so the
     * caller must show it.
     */
    fun createRemoveDialog(
        context: Context,
        toRemove: String,
        onPositiveAction: () -> Unit
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(context.getString(Strings.profile_work_experience_remove_alert_title))
            .setMessage(
                String.format(
                    context.getString(Strings.profile_work_experience_remove_alert_message),
                    toRemove
                )
            )
            .setPositiveButton(Strings.profile_work_experience_general_remove) { _, _ ->
                onPositiveAction()
            }
            .setNegativeButton(Strings.generic_cancel) { _, _ -> }
            .create()
}

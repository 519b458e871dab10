/*
 * Creates, without showing it, a dialog with a single OK button telling the user the alert limit
 * has been reached.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.labels.StringResources
import intentfactory.AlertLimitDialogFactory
import javax.inject.Inject

class SCAlertLimitDialogFactoryImpl @Inject constructor() : AlertLimitDialogFactory {

    override fun createAlertLimitDialog(activity: Activity, listener: AlertLimitDialogFactory.ConfirmListener?): AlertDialog {
        return AlertDialog.Builder(activity)
                .setTitle(StringResources.error_alert_limit_reached_title)
                .setMessage(StringResources.alerts_limit_reached_message)
                .setPositiveButton(StringResources.generic_ok) { dialog, _ -> listener?.onConfirm(dialog) }
                .create()
    }
}

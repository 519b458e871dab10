/*
 * Disables the positive button of the dialog held at construction each time it is shown; the
 * dialog argument passed to onShow is ignored.
 */
package com.stepstone.base.screen.settings.fragment.country

import android.content.DialogInterface
import android.support.v7.app.AlertDialog

internal class PositiveButtonDisabler(private val dialog: AlertDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
    }
}

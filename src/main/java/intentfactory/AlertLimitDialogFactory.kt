package intentfactory

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Builds the "alert limit reached" dialog; the caller shows it. */
interface AlertLimitDialogFactory {
    fun createAlertLimitDialog(activity: Activity, listener: ConfirmListener?): AlertDialog

    fun interface ConfirmListener {
        fun onConfirm(dialog: DialogInterface)
    }
}

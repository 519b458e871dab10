/*
 * Starts the system file chooser from the injected activity and sets an activity's result from
 * key-value pairs, keeping only the values that are Serializable.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.navigation

import android.app.Activity
import android.content.Intent
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.ApplyNowScope
import com.stepstone.borowf01.R
import java.io.Serializable
import javax.inject.Inject

@ApplyNowScope
class SCUploadingFileNavigator @Inject constructor(private val activity: Activity, private val intentUtil: SCIntentUtil) {

    fun openFileChooser() {
        val title = activity.getString(R.string.sc_cv_upload_file_chooser_title)
        activity.startActivityForResult(intentUtil.createFileChooserIntent(title), 23)
    }

    /**
     * Sets the result on the activity passed in, not the injected one, and never calls finish. A
     * null list sets only the code, with no data Intent.
     */
    fun finishWithResult(activity: Activity, resultCode: Int, results: List<Pair<String, Any?>>?) {
        if (results != null) {
            val intent = Intent()
            // Values that are not Serializable, null included, are skipped silently; e.g. [("a",
            // "x"), ("b", null)] puts only "a".
            results
                    .filter { it.second is Serializable }
                    .forEach { intent.putExtra(it.first, it.second as Serializable) }
            activity.setResult(resultCode, intent)
        } else {
            activity.setResult(resultCode)
        }
    }
}

/*
 * Activity-scoped helper that starts the system file chooser for a result and sets an activity's
 * result, with or without extras.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.navigation

import android.app.Activity
import android.content.Intent
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.ActivityScope
import com.stepstone.feature.apply.R
import java.io.Serializable
import javax.inject.Inject

@ActivityScope
class SCUploadingFileNavigator
@Inject
constructor(private val activity: Activity,
            private val intentUtil: SCIntentUtil
) {

    fun startFileChooser() {
        with(activity) {
            // 23 is the request code of the file chooser result
            startActivityForResult(
                intentUtil.createFileChooserIntent(getString(R.string.sc_cv_upload_file_chooser_title)),
                23)
        }
    }

    // Uses the activity passed in rather than the injected one.
    fun setResultWithExtras(activity: Activity, resultCode: Int, extras: List<Pair<String, Any?>>?) {
        if (extras != null) {
            val result = Intent()

            // Only Serializable values are copied; null and other values are dropped without
            // notice. For example, ("a", "x"), ("b", null) gives an intent holding only "a".
            extras.filter { it.second is Serializable }
                .forEach { result.putExtra(it.first, it.second as Serializable) }

            activity.setResult(resultCode, result)
        } else {
            // Null extras set the result code alone with no data intent, while an empty list still
            // sends an empty intent.
            activity.setResult(resultCode)
        }
    }
}

/*
 * Opens a system file chooser from the scoped activity and later sets an activity's result. When
 * setting the result, only extras whose values are Serializable are copied into the result intent.
 */
package com.stepstone.base.presentation.applynow.operation.fileuploading.navigation

import android.app.Activity
import android.content.Intent
import com.stepstone.base.R
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.ActivityScope
import java.io.Serializable
import javax.inject.Inject

@ActivityScope
class SCUploadingFileNavigator @Inject constructor(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil
) {

    fun openFileChooser() {
        val chooserTitle = activity.getString(R.string.sc_cv_upload_file_chooser_title)
        // Request code 23 is passed to startActivityForResult, so the picked file comes back to
        // the activity's onActivityResult tagged with that code.
        activity.startActivityForResult(intentUtil.createFileChooserIntent(chooserTitle), 23)
    }

    /**
     * This method uses the activity argument, not the injected one. Null extras set the code with
     * no intent, while an empty list sends an empty intent. Null and non-Serializable values are
     * dropped: ("a", 1) and ("b", Object()) yield only "a". A repeated key keeps its last value.
     */
    fun setResult(activity: Activity, resultCode: Int, extras: List<Pair<String, Any?>>?) {
        if (extras != null) {
            Intent().apply {
                // only serializable values can be put into the result intent
                extras.filter { (_, any) -> any is Serializable }.forEach { (key, value) ->
                    putExtra(key, value as Serializable)
                }
                activity.setResult(resultCode, this)
            }
        } else {
            activity.setResult(resultCode)
        }
    }

}

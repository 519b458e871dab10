/*
 * Starts the screens the cover letter feature leads to. The editor and the file picker are opened
 * for a result delivered to the given fragment, while external links are opened from the activity.
 */
package com.stepstone.feature.coverletter.presentation.navigator

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.coverletter.presentation.view.SCEditCoverLetterActivity
import filemanager.ActivityRouter
import javax.inject.Singleton
import com.stepstone.base.util.dependencies.ActivityScope
import toothpick.InjectConstructor

@Singleton
@ActivityScope
@InjectConstructor
class CoverLetterNavigator(
    private val activity: SCActivity,
    private val fileManagerIntentFactory: ActivityRouter
) {

    companion object {
        /**
         * The fragment matches this request code in its result handling to recognise a picked
         * file.
         */
        internal const val CHOOSE_FILE_REQUEST_CODE = 44

        private const val FILE_PICKER_TOOLBAR_TITLE = "CV"
    }

    fun openEditCoverLetter(fragment: Fragment, coverLetterText: String?, isDefaultCoverLetter: Boolean) {
        val intent = SCEditCoverLetterActivity.createIntent(activity, coverLetterText, isDefaultCoverLetter)
        // The editor's result comes back to the fragment under request code 21.
        fragment.startActivityForResult(intent, 21)
    }

    fun openFilePicker(fragment: Fragment) {
        val intent = fileManagerIntentFactory.createIntent(activity, FILE_PICKER_TOOLBAR_TITLE, null)
        fragment.startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
    }

    fun openUrl(url: String) {
        val openExternalLinkIntent = Intent(Intent.ACTION_VIEW)

        // A blank url opens nothing; the intent is built but never started.
        if (!url.isBlank()) {
            openExternalLinkIntent.data = Uri.parse(url)
            activity.startActivity(openExternalLinkIntent)
        }
    }
}

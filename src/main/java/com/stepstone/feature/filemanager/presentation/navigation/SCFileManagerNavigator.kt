/*
 * Turns file-manager screen actions into calls on the injected Activity. Closing finishes it, and
 * picking a file launches a chooser whose result returns under request code 14. Opening an
 * attachment first resolves it to a local File and builds an intent for it through the file-intent
 * factory. That intent is started only when some installed app can handle it; otherwise a Play
 * Store dialog is shown, keyed by the file's extension.
 */
package com.stepstone.feature.filemanager.presentation.navigation

import android.app.Activity
import android.content.Intent
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.ActivityScope
import model.AttachmentDataModel
import java.io.File
import javax.inject.Singleton
import repository.AttachmentRepository
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCFileManagerNavigator(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil,
    private val googlePlayStoreDialogFactory: SCGooglePlayStoreDialogFactory,
    private val fileIntentFactory: SCFileIntentFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: AttachmentRepository
) {

    fun close() {
        activity.finish()
    }

    fun openFilePicker() {
        // The chosen file comes back through the activity's onActivityResult with request code 14,
        // so the code handling it there must check this same number.
        activity.startActivityForResult(intentUtil.createFileChooserIntent(), 14)
    }

    fun openAttachment(userAttachmentModel: AttachmentDataModel) {
        val file: File = attachmentRepository.getAttachmentFile(userAttachmentModel)
        val intent: Intent = fileIntentFactory.createFileIntent(file)

        // Checking first avoids startActivity throwing ActivityNotFoundException when no app
        // resolves the intent.
        if (intentUtil.canHandleIntent(intent)) {
            activity.startActivity(intent)
        } else {
            // No app can open the file, offer to get one from the Play Store
            val googleString = fileRepository.getFileExtension(userAttachmentModel.fileName)
            googlePlayStoreDialogFactory.create(activity, googleString).show()
        }
    }

}

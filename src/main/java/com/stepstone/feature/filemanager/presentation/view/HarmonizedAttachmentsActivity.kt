/*
 * Hosts a Compose attachments screen in an activity and reads the attachment type from the
 * launching intent. It wires the screen's callbacks to Android behaviour: finishing the activity,
 * logging errors with a toast, and showing a dialog for unsupported file types. That dialog's
 * search button opens a search intent for the file's extension. When nothing on the device can
 * handle that intent, it opens a fallback search intent instead.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier

import com.stepstone.base.util.SCIntentUtil

import composable.ComposeContent

import dagger.hilt.android.AndroidEntryPoint

import graphics.toComposeColor

import localization.R

import logging.Logger

import theme.SCHarmonyTheme

import toothpick.ktp.delegate.inject

@AndroidEntryPoint
class HarmonizedAttachmentsActivity : Hilt_HarmonizedAttachmentsActivity() {

    /**
     * Supplied through Toothpick's inject delegate rather than Hilt, and used only by the
     * unsupported-file dialog to build and check search intents.
     */
    private val intentUtil: SCIntentUtil by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the launching intent lacks the extra, and it is passed on to the
        // content without a check.
        val attachmentType = intent.getStringExtra("attachmentType")
        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                color = toComposeColor(SCHarmonyTheme.colors.background.primary),
            ) {
                // Each callback captures this activity, so finishing, toasts and dialogs all act
                // on this screen rather than on the composable.
                ComposeContent().AttachmentsContent(
                    attachmentType = attachmentType,
                    finishActivity = {
                        finish()
                    },
                    reportError = {
                        Logger.report(it)
                        Toast.makeText(this@HarmonizedAttachmentsActivity, R.string.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
                    },
                    showUnsupportedFileDialog = { fileExtension ->
                        AlertDialog.Builder(this@HarmonizedAttachmentsActivity)
                            .setMessage(getString(R.string.dialog_unsupported_file_type, fileExtension))
                            .setPositiveButton(getString(R.string.generic_search)) { _, _ ->
                                // Use the search intent when something can handle it, otherwise the fallback one
                                val intent = intentUtil.getSearchIntent(fileExtension)
                                if (intentUtil.isIntentResolvable(intent)) {
                                    startActivity(intent)
                                } else {
                                    startActivity(intentUtil.getFallbackSearchIntent(fileExtension))
                                }
                            }
                            .setNegativeButton(R.string.generic_cancel) { _, _ -> }
                            .create()
                            .show()
                    },
                )
            }
        }
    }
}

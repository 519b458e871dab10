/*
 * Builds ACTION_VIEW intents that open a file or URI in another app. createFileIntent turns a File
 * into a content URI under the file provider authority, then hands it to createViewIntent, which
 * derives the MIME type from the URI's extension.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.io.File
import javax.inject.Inject
import naming.ApplicationApkRelatedNamingProvider

class SCFileIntentFactory @Inject constructor(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider,
    private val context: Application
) {
    fun createViewIntent(uri: Uri): Intent {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // Yields null for an unknown or missing extension, which leaves the intent without a type;
        // "pdf" maps to "application/pdf".
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        return androidObjectsFactory.createIntent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Assigning flags replaces any flags the factory set; read permission lets the
            // receiving app open the content URI.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }

    fun createFileIntent(file: File): Intent {
        return androidObjectsFactory.getUriForFile(context, applicationApkRelatedNamingProvider.getFileProviderAuthority(), file)
            .let(::createViewIntent)
    }
}

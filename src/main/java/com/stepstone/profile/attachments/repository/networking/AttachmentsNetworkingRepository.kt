/*
 * Wraps the attachments HTTP API to list, upload and delete attachments and to mark a CV as
 * primary, and downloads files through the system DownloadManager. API calls return the Result
 * from AttachmentsApi, mapping DTOs to domain models or to an id. A download builds the file URL
 * from the harmonize host, attaches the stored authorization cookie and enqueues the request. It
 * then suspends while a coroutine on the shared scope polls the download until it ends.
 */
package com.stepstone.profile.attachments.repository.networking

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.profile.attachments.repository.networking.dto.toAttachment
import com.stepstone.profile.attachments.repository.networking.dto.toDto
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import app.di2.NetworkModule
import app.network8.ApiServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import attachmentmodel.Attachment
import app.config.HostConfig
import api.AttachmentsApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class AttachmentsNetworkingRepository @Inject constructor(
    @NetworkModule.DefaultApiClient private val networkClient: ApiServiceFactory,
    private val hostConfig: HostConfig,
    private val application: Application,
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
) {

    /**
     * Created once per singleton instance, and every API call below goes through it.
     */
    private val attachmentsApi: AttachmentsApi = networkClient.create(AttachmentsApi::class)
    /**
     * SupervisorJob means a failing polling coroutine does not cancel others launched on this
     * scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The outer map changes only a successful Result and the inner map converts each DTO, so a
     * failed call passes through unchanged.
     */
    suspend fun getAttachments(): Result<List<Attachment>> =
        attachmentsApi.getAttachments().map { it.map { changeCVListItem -> changeCVListItem.toAttachment() } }


    suspend fun uploadAttachment(
        file: File,
        type: Attachment.AttachmentType,
        isPrimary: Boolean
    ): Result<String> {
        // The bytes go in the multipart field named File, while the type and primary flag travel
        // as separate text/plain parts; for example, isPrimary true is sent as the text "true".
        val body = createFileRequestBody(file)
        val descriptionString = isPrimary.toString()
        val isCV = createTextRequestBody(descriptionString)
        val fileType = createTextRequestBody(type.toDto().name)
        // Only the id of the created attachment is kept from the response.
        return attachmentsApi.uploadAttachment(MultipartBody.Part.createFormData("File", file.name, body), fileType, isCV).map { it.id }

    }

    /**
     * The download runs in DownloadManager rather than the app's HTTP client, so the cookie read
     * here is sent as the Cookie header; mimeType and fileName set the stored type, the
     * notification title and the file name.
     */
    suspend fun getAttachment(fileId: String, mimeType: String, fileName: String): Result<Uri> {

        val downloadUrl = buildAttachmentUrl(fileId)
        // Null when the storage returns no cookie.
        val cookies = harmonizedAuthorizationCookieHeaderStorage.get()?.label
        val request = createDownloadRequest(downloadUrl, cookies, mimeType, fileName)

        val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once, and the id is the only handle used to track the download
        // afterwards.
        val downloadId = downloadManager.enqueue(request)

        return waitForDownloadCompletion(downloadManager, downloadId)
    }

    suspend fun deleteAttachment(id: String): Result<Unit> {
        return attachmentsApi.deleteAttachment(id)
    }

    suspend fun markCVAsPrimary(id: String) : Result<Unit> {
        return attachmentsApi.markCvAsPrimary(id)
    }

    private fun createDownloadRequest(
        fileUrl: String,
        cookies: String?,
        mimeType: String,
        fileName: String
    ): DownloadManager.Request {
        // The file lands under the app's external Downloads directory, and its notification stays
        // visible after completion.
        return DownloadManager.Request(Uri.parse(fileUrl))
            .addRequestHeader("Cookie", cookies)
            .setMimeType(mimeType)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                application.applicationContext,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
    }

    private fun createFileRequestBody(file: File): RequestBody {
        val extension = file.extension
        // An unknown or empty extension gives a null MIME type, and the body is then sent without
        // a content type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        return file.asRequestBody(mimeType?.toMediaTypeOrNull())
    }

    private fun buildAttachmentUrl(fileId: String) =
        "${hostConfig.harmonizeHost.protocol}://${hostConfig.harmonizeHost.host}/candidate/profile/editor/api/v1/attachments/$fileId"

    /**
     * Builds the type and primary-flag parts of the upload.
     */
    private fun createTextRequestBody(text: String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    private suspend fun waitForDownloadCompletion(
        downloadManager: DownloadManager,
        downloadId: Long
    ): Result<Uri> {
        // Resumed once from the polling coroutine, when the status becomes successful or failed,
        // or when the download entry no longer exists;
        // pending, running and paused statuses keep polling.
        return suspendCoroutine<Result<Uri>> { continuation ->
            val query = DownloadManager.Query().setFilterById(downloadId)

            // Polls the download status every 300 ms until it has succeeded, failed or disappeared
            coroutineScope.launch {
                // Set right after each resume, so the loop stops and the continuation is resumed
                // only once.
                var downloadComplete = false
                while (!downloadComplete) {
                    val cursor: Cursor = downloadManager.query(query)
                    // An empty cursor means DownloadManager has no entry with this id.
                    if (cursor.moveToFirst()) {

                        // If the status column is missing (index -1), this pass does nothing and
                        // polling continues.
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it != -1 }?.let { columnIndex ->

                            when (val status = cursor.getInt(columnIndex)) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    // The returned URI comes from getUriForDownloadedFile; the
                                    // column lookup only checks that a local URI column exists.
                                    cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                        .takeIf { it != -1 }?.let {
                                            val uri = downloadManager.getUriForDownloadedFile(downloadId)
                                            continuation.resume(Result.success(uri))
                                        } ?: continuation.resume(Result.failure(Exception("Local URI not found")))
                                    downloadComplete = true

                                }

                                DownloadManager.STATUS_FAILED -> {
                                    continuation.resume(Result.failure(Exception("Download failed")))
                                    downloadComplete = true
                                }
                            }
                        }
                    } else {
                        continuation.resume(Result.failure(Exception("Download not found")))
                        downloadComplete = true
                    }
                    // The cursor is closed on every pass before the 300 ms pause, including the
                    // last one.
                    cursor.close()
                    delay(300)
                }
            }
        }
    }
}

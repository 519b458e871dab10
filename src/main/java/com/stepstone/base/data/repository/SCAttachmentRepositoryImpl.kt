/*
 * Validates attachment names and sizes against configured limits, stores picked or downloaded
 * files locally, and fetches attachment metadata over the network. The Single and Completable
 * wrappers defer blocking file and network work until subscription, and any exception they throw
 * reaches the subscriber as an error. Local files sit under a folder named after the encrypted
 * uuid, so a stored file is found again only if encrypt gives the same output for the same uuid.
 * getLocalFileSingle uses the local copy when it exists and otherwise downloads it.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.content.res.Resources
import android.net.Uri
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import hk.AttachmentDataModel
import hk.SavedFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.Locale
import javax.inject.Singleton
import lk.AttachmentRepository
import app.repository.ConfigRepository
import qf.R
import toothpick.InjectConstructor
import vm.RequestBodies
import yh.AttachmentFiles

@Singleton
@InjectConstructor
@Suppress("TooManyFunctions")
class SCAttachmentRepositoryImpl(
    private val application: Application,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val fileRepository: SCFileRepository,
    private val configRepository: ConfigRepository,
    private val userAttachmentMapper: SCUserAttachmentMapper,
    private val context: Application,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : AttachmentRepository {

    /**
     * Resources are read on the first maxCount call, not at construction.
     */
    private val resources: Resources by lazy {
        application.resources
    }

    override fun isFileNameAllowed(fileName: String): Boolean {
        // The extension must be non-null and non-blank and, once lowercased, appear in the
        // configured list, so "PDF" and "pdf" match the same entry.
        return fileRepository.getFileExtension(fileName)
            .let { it != null && it.isNotBlank()  && configRepository.allowedExtensions().contains(it.lowercase(Locale.UK)) }
    }

    /**
     * File will be stored in path comprised of fileType directory and encrypted fileUuid
     */
    override fun saveFileFromUri(
        filePickerUri: Uri,
        fileUuid: String,
        fileName: String,
        fileType: String?
    ): Single<SavedFile> {
        // The whole file is read into memory at subscription time, and read failures become
        // onError.
        return Single.fromCallable { fileRepository.readBytes(filePickerUri) }
            .map { bytes ->
                val type = cryptographicTransformer.encrypt(fileUuid)
                // The encrypted uuid, held in type, goes in the same argument position that
                // downloadFile uses for its encrypted id.
                AttachmentFiles.create(bytes, fileName, type, fileType, context)
            }
            .map { file -> SavedFile(Uri.fromFile(file), file.length()) }
    }

    override fun isSizeValid(sizeInBytes: Long): Boolean {
        // Only positive sizes pass, so zero-length files are rejected.
        return sizeInBytes > 0
    }

    override fun isSingleFileSizeValid(sizeInBytes: Long): Boolean {
        // The limit in MB is converted to bytes and compared inclusively, e.g. a 5 MB limit allows
        // up to 5,242,880 bytes.
        return sizeInBytes <= (configRepository.maxFileSizeMb() * BYTES_IN_MB)
    }

    override fun isTotalSizeWithinLimit(totalPreviousAttachmentsSize: Long, fileSize: Long): Boolean {
        // Checks the sum of earlier attachments and the new file against the total limit, with
        // exact equality still passing.
        return totalPreviousAttachmentsSize + fileSize <= (configRepository.maxTotalSizeMb() * BYTES_IN_MB)
    }

    override fun getFileSizeSingle(uri: Uri): Single<Long> {
        return Single.fromCallable {
            fileRepository.getFileSize(uri)
        }
    }

    override fun getFileNameSingle(uri: Uri): Single<String> {
        return Single.fromCallable {
            getFileName(uri)
        }
    }

    override fun getDisplayNameSingle(uri: Uri): Single<String> {
        return Single.fromCallable {
            fileRepository.getDisplayName(uri)
        }
    }

    override fun getLocalFileSingle(model: AttachmentDataModel): Single<File> {
        return Single.fromCallable {
            resolveLocalFile(model)
        }
    }

    override fun getFileName(uri: Uri): String {
        // Prefers the display name from the provider and falls back to a name taken from the URI
        // string.
        return fileRepository.queryDisplayName(uri) ?: fileRepository.getFileNameFromPath(uri.toString())
    }

    override fun getLocalFile(model: AttachmentDataModel): File {
        val rootDir = context.filesDir
        // Builds "attachments/<type>/<encrypted uuid>" and uses "CV" when type is null, e.g. a
        // null type and an encrypted uuid "abc" give attachments/CV/abc.
        val path = "attachments/" +
                "${model.type ?: "CV"}/${cryptographicTransformer.encrypt(model.uuid)}"
        val folder = File(rootDir, path)
        // Whatever file is listed first in the folder wins. If the folder lists nothing,
        // model.fileName is used, even when that file doesn't exist yet.
        val fileName = fileRepository.listFileNames(folder)?.firstOrNull() ?: model.fileName
        return File(folder, fileName)
    }

    override fun ensureAttachmentExists(type: String, fileUuid: String): Completable {
        return Completable.fromAction {
            // A failed check throws IllegalStateException, which the Completable emits as an
            // error.
            checkAttachmentExists(fileUuid, type)
        }
    }

    override fun downloadAttachment(uri: Uri, type: String): Single<AttachmentDataModel> {
        return Single.fromCallable {
            // The steps run in order on subscription: build a request with no body, execute it,
            // take the body, map it to the model.
            requestFactory.createRequest(uri, type, RequestBodies.NULL)
        }
            .map {
                requestManager.execute(it)
            }
            .map { response ->
                response.body()
            }
            .map { userAttachment ->
                userAttachmentMapper.toModel(userAttachment)
            }
    }

    override fun maxCount(attachmentType: String): Int {
        // Only the exact string "OTHER" uses the additional-attachments limit; every other type,
        // including "CV", gets the CV limit.
        return if (attachmentType == "OTHER") {
            resources.getInteger(R.integer.sc_settings_supported_additional_attachments_max_count)
        } else {
            resources.getInteger(R.integer.sc_settings_supported_cv_max_count)
        }
    }

    private fun checkAttachmentExists(fileUuid: String, type: String) {
        val encryptedUuid = cryptographicTransformer.encrypt(fileUuid)
        val path = "attachments/$type/$encryptedUuid"
        check(fileRepository.exists(path))
    }

    private fun downloadFile(model: AttachmentDataModel): File {
        val request = requestFactory.downloadRequest(model.downloadUrl)
        // A null response throws NullPointerException, which ends getLocalFileSingle with an
        // error.
        val bytes = requestManager.execute(request)!!
        val id = cryptographicTransformer.encrypt(model.uuid)
        val type = model.type
        val name = model.fileName

        return AttachmentFiles.create(bytes, name, id, type, context)
    }


    private fun resolveLocalFile(model: AttachmentDataModel): File {
        // Without a files directory, the local lookup is skipped and the file is downloaded
        // directly.
        return context.filesDir?.let { _ ->
            val localFile = getLocalFile(model)
            if (localFile.exists()) {
                localFile
            } else {
                downloadFile(model)
            }
        } ?: downloadFile(model)
    }

    companion object {
        /**
         * 1024 × 1024 bytes.
         */
        private const val BYTES_IN_MB = 1048576
    }
}

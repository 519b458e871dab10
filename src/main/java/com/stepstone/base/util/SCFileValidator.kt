/*
 * Checks a chosen file against limits from ConfigRepository: allowed extensions, a per-file size
 * cap and a cap on the combined size of several files.
 */
package com.stepstone.base.util

import android.net.Uri
import com.stepstone.base.core.common.data.SCFileRepository
import app.repository.ConfigRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFileValidator
@Inject constructor(private val fileRepository: SCFileRepository,
                    private val configRepository: ConfigRepository) {

    fun isAllowedFileType(fileUri: Uri): Boolean {
        val extension = fileRepository.getFileExtension(fileUri)
        // A null or blank extension fails at once; otherwise the lowercased extension is looked
        // up, so "PDF" matches "pdf".
        return if (extension.isNullOrBlank()) {
            false
        } else {
            // uses "UK" locale by default to operate consistently, e.g. turkish "i" has two different cases
            configRepository.allowedFileExtensions.contains(extension.toLowerCase(Locale.UK))
        }
    }

    fun isWithinSizeLimit(fileUri: Uri): Boolean {
        // Megabytes are turned into bytes by multiplying by 1024 twice, so 5 gives 5,242,880, and
        // a file exactly at the limit passes.
        val maxFileSizeInBytes = configRepository.maxFileSizeInMb * 1024 * 1024
        return fileRepository.getFileSize(fileUri) <= maxFileSizeInBytes
    }

    fun isWithinTotalSizeLimit(totalFileSizeSum: Long, uri: Uri): Boolean {
        val maxTotalFileSizeInBytes = configRepository.maxTotalFileSizeInMb * 1024 * 1024
        // The new file's size is added to the caller's running sum, so the sum passed in must
        // cover only the earlier files.
        return totalFileSizeSum + fileRepository.getFileSize(uri) <= maxTotalFileSizeInBytes
    }
}

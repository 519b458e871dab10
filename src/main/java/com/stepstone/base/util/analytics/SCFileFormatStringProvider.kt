/*
 * Builds user-facing strings for file upload validation and the file picker, filling localized
 * templates with the size limits and supported file types read from ConfigRepository on each call.
 */
package com.stepstone.base.util.analytics

import android.app.Application
import app.labels.StringResources
import javax.inject.Inject
import app.repository.ConfigRepository

class SCFileFormatStringProvider @Inject constructor(
    private val context: Application,
    private val configRepository: ConfigRepository
) {

    /**
     * Both arguments are passed as strings, and supported types are joined with joinToString's
     * default ", " separator.
     */
    fun getFileSizeDescription(): String {
        return context.getString(
            StringResources.file_manager_apply_file_size_description,
            configRepository.getFileSizeLimit().toString(),
            configRepository.getSupportedFileTypes().joinToString()
        )
    }

    /**
     * Concatenates rather than formats: the prefix resource, then one space, then the
     * comma-separated list, e.g. "<prefix> pdf, doc".
     */
    fun getNotSupportedMessage(): String {
        val message = context.getString(StringResources.file_upload_validation_error_file_not_supported_message_prefix)
        val supportedFileTypes = configRepository.getSupportedFileTypes().joinToString()

        return "$message $supportedFileTypes"
    }

    fun getNotSupportedTitle(): String {
        return context.getString(StringResources.file_upload_validation_error_file_not_supported_title)
    }

    @Suppress("MaxLineLength")
    fun getFileSizeLimitMessage(): String {
        // Uses String.format with the default locale, and passes the limit in its raw type, so the
        // template's format specifier must accept that type.
        return String.format(
            context.getString(StringResources.file_upload_validation_error_file_size_limit_message),
            configRepository.getFileSizeLimit()
        )
    }

    fun getFileSizeLimitTitle(): String {
        return context.getString(StringResources.file_upload_validation_error_file_size_limit_title)
    }

    fun getTotalSizeLimitMessage(): String {
        // Passes the total limit unconverted as a format argument, so the template decides how it
        // is rendered.
        return context.getString(
            StringResources.file_upload_validation_error_total_files_size_limit_exceeded_message,
            configRepository.getTotalFilesSizeLimit()
        )
    }

    fun getSelectSmallerFileMessage(): String {
        return context.getString(StringResources.file_manager_dialog_select_smaller_file_message)
    }
}

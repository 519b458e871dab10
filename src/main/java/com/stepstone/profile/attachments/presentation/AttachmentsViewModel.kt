/*
 * Keeps the attachments screen state in one StateFlow and updates it from use-case results. init
 * combines four one-shot use-case flows into the first AttachmentsState. Later actions (preview,
 * mark primary, upload, delete) run a use case in viewModelScope, then either patch the lists in
 * place or call reloadAttachments. Most failures go through setError, which also clears the
 * screen-level isLoading. Each Attachment's own isLoading flag tracks a preview in progress,
 * separately from the screen flag.
 */
package com.stepstone.profile.attachments.presentation

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.labels.StringResources
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import attachmentmodel.Attachment
import attachment.AttachmentUploadError
import mu.AttachmentsState
import mu.PreviewData
import mu.UploadMode
import mu.ValidationMessages

@HiltViewModel
internal class AttachmentsViewModel @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getSingleAttachmentUseCase: GetSingleAttachmentUseCase,
    private val getSupportedAttachmentsDetailsUseCase: GetSupportedAttachmentsDetailsUseCase,
    private val shouldDisplayOtherDocumentsUseCase: ShouldDisplayOtherDocumentsUseCase,
    private val shouldAllowMultipleCvsUseCase: ShouldAllowMultipleCvsUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val markCVAsPrimaryUseCase: MarkCVAsPrimaryUseCase,
) : ViewModel() {

    /**
     * Mutable backing state, written only in this class and exposed read-only as viewState.
     */
    private val _viewState = MutableStateFlow(AttachmentsState())
    val viewState: StateFlow<AttachmentsState> = _viewState

    /**
     * Each inner flow emits exactly once, so combine builds a single state after all four have
     * emitted. Exceptions thrown by the use cases reach catch and become setError. Calling init
     * again starts a second collection that overwrites the whole state.
     */
    fun init(documentType: String?) {
        viewModelScope.launch {
            combine(
                flow { emit(getAttachmentsUseCase.execute()) },
                flow { emit(getSupportedAttachmentsDetailsUseCase.execute()) },
                flow { emit(shouldDisplayOtherDocumentsUseCase.execute()) },
                flow { emit(shouldAllowMultipleCvsUseCase.execute()) }
            ) { items, details, shouldShowOther, allowMultipleCvs ->
                val attachments = items.getOrNull().orEmpty()
                // A failed attachments fetch still builds a state: the lists become empty and the
                // error field carries the exception.
                val cvAttachments = attachments.filter { it.type == Attachment.AttachmentType.CV }
                val otherAttachments = attachments.filter { it.type == Attachment.AttachmentType.OTHER }

                // For example, with allowMultipleCvs false and one CV present the mode is REPLACE.
                // If multiple CVs are allowed, or there is no CV yet, the mode is UPLOAD.
                val uploadMode = if (!allowMultipleCvs && cvAttachments.isNotEmpty()) {
                    UploadMode.REPLACE
                } else {
                    UploadMode.UPLOAD
                }

                // The nullable equals returns false for null, so a null documentType keeps the use
                // case's answer. "cv" or "CV" hides other documents even when the use case allows
                // them.
                val showOther = shouldShowOther && !documentType.equals("CV", ignoreCase = true)

                // Replaces the state wholesale, so fields not passed here take AttachmentsState's
                // defaults.
                AttachmentsState(
                    isLoading = false,
                    cvAttachments = cvAttachments,
                    otherAttachments = otherAttachments,
                    supportedDetails = details,
                    shouldDisplayOtherDocs = showOther,
                    allowMultipleCvs = allowMultipleCvs,
                    uploadMode = uploadMode,
                    error = items.exceptionOrNull(),
                )
            }.catch { throwable ->
                setError(throwable)
            }.collect { state ->
                _viewState.value = state
            }
        }
    }

    fun clearError() {
        _viewState.update { it.copy(error = null) }
    }

    /**
     * Clears only the error field, the same as clearError.
     */
    fun clearUploadState() {
        _viewState.update { it.copy(error = null) }
    }

    /**
     * Dismisses the messages set by showFileSizeError and clears the loading flag that
     * uploadAttachment left on.
     */
    fun resetPendingUpload() {
        _viewState.update { it.copy(isLoading = false, validationMessages = null) }
    }

    /**
     * Marks the tapped item as loading in the list for its type and sets screen loading. It then
     * fetches a url to preview and clears every item's flag afterwards.
     */
    fun previewAttachment(attachmentId: String, attachmentName: String, attachmentType: Attachment.AttachmentType) {
        viewModelScope.launch {
            _viewState.update { currentState ->
                var updatedCvList = currentState.cvAttachments.toList()
                // Both lists are copied, so only the branch chosen by attachmentType swaps in a
                // changed list.
                var updatedOtherList = currentState.otherAttachments.toList()
                when (attachmentType) {
                    Attachment.AttachmentType.CV -> updatedCvList = markAttachmentSelected(updatedCvList, attachmentId)
                    Attachment.AttachmentType.OTHER -> updatedOtherList = markAttachmentSelected(updatedOtherList, attachmentId)
                }

                currentState.copy(
                    isLoading = true,
                    cvAttachments = updatedCvList,
                    otherAttachments = updatedOtherList,
                )
            }

            // Suspends until the url lookup completes; the list state set above stays visible
            // meanwhile.
            val result = getSingleAttachmentUseCase.execute(attachmentId, attachmentName)
            // On success every item in both lists is cleared, not just the selected one. A null
            // url clears the loading flags and keeps the current preview.
            result.onSuccess { url ->
                _viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        cvAttachments = setListLoading(state.cvAttachments, isLoading = false),
                        otherAttachments = setListLoading(state.otherAttachments, isLoading = false),
                        previewAttachment = url?.let { PreviewData(it, attachmentName) } ?: state.previewAttachment,
                    )
                }
            }
            // setError already clears isLoading; the following update also resets the per-item
            // flags left on by markAttachmentSelected.
            result.onFailure {
                setError(it)
                _viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        cvAttachments = setListLoading(state.cvAttachments, isLoading = false),
                        otherAttachments = setListLoading(state.otherAttachments, isLoading = false)
                    )
                }
            }
        }
    }

    /**
     * On success it reloads the lists from the use case instead of patching them locally. On
     * failure it only records the error.
     */
    fun markCVAsPrimaryAction(attachmentId: String) {
        viewModelScope.launch {
            val result = markCVAsPrimaryUseCase.execute(attachmentId)
            result.onSuccess {
                reloadAttachments()
            }
            result.onFailure {
                setError(it)
            }
        }
    }

    /**
     * setLoading and the file copy run on the calling thread before the coroutine starts. The
     * third argument is true only for CV uploads.
     */
    fun uploadAttachment(
        context: Context,
        uri: Uri,
        type: Attachment.AttachmentType,
        maxFileSizeMb: Int?,
    ) {
        setLoading()
        // May return null; the result is passed to the use case as is.
        val file = copyUriToCache(context, uri)
        viewModelScope.launch {
            val result = uploadAttachmentUseCase.execute(
                file,
                type,
                type == Attachment.AttachmentType.CV,
            )
            result.onSuccess {
                reloadAttachments()
            }
            // A size error shows validation messages instead of an error and leaves isLoading true
            // until resetPendingUpload is called.
            result.onFailure { throwable ->
                when (throwable) {
                    is AttachmentUploadError.InvalidFileSize -> showFileSizeError(context, maxFileSizeMb)
                    else -> setError(throwable)
                }
            }
        }
    }

    /**
     * On success it removes the id from both lists locally without reloading. uploadMode is not
     * recomputed.
     */
    fun deleteAttachment(attachmentId: String) {
        setLoading()
        viewModelScope.launch {
            val result = deleteAttachmentUseCase.execute(attachmentId)
            result.onSuccess {
                _viewState.update { state ->
                    state.copy(
                        isLoading = false,
                        cvAttachments = state.cvAttachments.filterNot { it.id == attachmentId },
                        otherAttachments = state.otherAttachments.filterNot { it.id == attachmentId },
                    )
                }
            }
            result.onFailure { setError(it) }
        }
    }

    /**
     * Only the item with a matching id gets isLoading true; the flags of other items, such as an
     * earlier tap, are left unchanged.
     */
    private fun markAttachmentSelected(
        attachments: List<Attachment>,
        attachmentId: String
    ): List<Attachment> {
        return attachments.map {
            if (it.id == attachmentId) it.copy(
                isLoading = true,
            ) else it
        }
    }

    /**
     * Used by most failure paths so that a failure never leaves the screen loading.
     */
    private fun setError(throwable: Throwable) {
        _viewState.update { it.copy(isLoading = false, error = throwable) }
    }

    /**
     * maxFileSizeMb is formatted into the size message, e.g. 5 fills its placeholder.
     * ValidationMessages gets the size message first and the title second.
     */
    private fun showFileSizeError(context: Context, maxFileSizeMb: Int?) {
        val sizeMessage = context.getString(StringResources.file_upload_validation_error_file_size_limit_message)
            .format(maxFileSizeMb)
        val title = context.getString(StringResources.file_manager_dialog_select_smaller_file_message)
        _viewState.update { it.copy(validationMessages = ValidationMessages(sizeMessage, title)) }
    }

    /**
     * Runs in its own coroutine, so callers return before it finishes. Only the lists and
     * isLoading change; uploadMode and the other flags keep the values computed in init.
     */
    private fun reloadAttachments() {
        viewModelScope.launch {
            val result = getAttachmentsUseCase.execute()
            result.onSuccess { attachments ->
                val cv = attachments.filter { it.type == Attachment.AttachmentType.CV }
                val other = attachments.filter { it.type == Attachment.AttachmentType.OTHER }
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        cvAttachments = cv,
                        otherAttachments = other,
                    )
                }
            }
            result.onFailure { setError(it) }
        }
    }

    /**
     * Sets only the screen-level flag; the per-item flags are untouched.
     */
    private fun setLoading() {
        _viewState.update { it.copy(isLoading = true) }
    }

    // Copies the content behind the uri into the cache directory, named after its display name.
    private fun copyUriToCache(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        // A null cursor skips the block and falls through to return null.
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            // Only the last path segment is used so the copy stays inside the cache directory
            val outputFile = File(context.cacheDir, File(fileName).name)
            // FileOutputStream truncates an existing cache file with the same name, so a repeated
            // upload overwrites the earlier copy.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            } ?: return null
            // Returning from inside use still closes the cursor.
            return outputFile
        }

        return null
    }

    /**
     * Sets the same flag on every item. It is applied to both the CV list and the other list
     * despite the parameter name.
     */
    private fun setListLoading(
        cvAttachments: List<Attachment>,
        isLoading: Boolean,
    ) = cvAttachments.map { attachment ->
        val loadingState = attachment.copy(
            isLoading = isLoading,
        )
        loadingState
    }
}

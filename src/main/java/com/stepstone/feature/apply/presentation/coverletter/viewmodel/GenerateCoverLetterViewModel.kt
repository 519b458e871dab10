/*
 * Manages state for the cover-letter generation screen: it loads the user's attachments, keeps the
 * first one typed "CV", checks that file's extension against the configured CV extensions, and
 * pushes every view state into one event stream. Call loadSelectedAttachments before
 * checkFileExtension, because the check reads the stored attachment and treats a missing one as
 * unsupported. generateCoverLetter emits a loading StateChange first, then Generated, a failure
 * StateChange or Error once the asynchronous result arrives.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.GetSelectedAttachmentFilesUseCase
import com.stepstone.base.util.rx.BaseSingleSubscriber
import livedata.ViewStateLiveData
import attachment.ObservedValue
import toothpick.InjectConstructor
import tracking.ApplyEventTrackingRepository
import app.repository.ConfigRepository
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@InjectConstructor
@Singleton
class GenerateCoverLetterViewModel(
    private val getSelectedAttachmentFilesUseCase: GetSelectedAttachmentFilesUseCase,
    private val configRepository: ConfigRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository
) : ViewModel() {

    /**
     * Holds the outcome of the last checkFileExtension call and stays false until that check runs.
     */
    private var cvSupported: Boolean = false

    /**
     * Null until the subscriber stores a result, and set back to null when the loaded list has no
     * CV.
     */
    private var selectedAttachmentData =
        MutableLiveData<ObservedValue>()
    val selectedAttachmentLiveData: LiveData<ObservedValue> = selectedAttachmentData

    private val eventQueue = ViewStateLiveData<CoverLetterViewState>()
    private val lazyEvents = lazy { eventQueue }
    val events: ViewStateLiveData<CoverLetterViewState>
        get() = lazyEvents.value

    fun checkFileExtension() {
        val fileExtension =
            selectedAttachmentData.value?.file?.url?.let { fileUrl ->
                MimeTypeMap.getFileExtensionFromUrl(
                    fileUrl
                )
            }
        val supportedExtensions = configRepository.getSupportedCvExtensions()
        // A null extension is never in the list, so no attachment or a URL with no extension gives
        // CvNotSupported; lowercasing with a fixed locale keeps the match independent of the
        // device language.
        cvSupported = fileExtension?.toLowerCase(Locale.UK) in supportedExtensions
        eventQueue.setValue(
            if (cvSupported) CoverLetterViewState.CvSupported
            else CoverLetterViewState.CvNotSupported
        )
    }

    fun generateCoverLetter() {
        // Loading is emitted before the asynchronous call so the view changes state at once.
        showLoadingState()
        // Reports a successful generation after a fixed delay
        bn.o_2.b0(true)
            .v(3, TimeUnit.SECONDS)
            .v0(on.a_2.c())
            .s0(
                { handleGenerateResult(it) },
                { handleGenerateError(it) }
            )
    }

    private fun handleGenerateResult(generated: Boolean) {
        // A false result maps to the failure state, and success always passes the same fixed text.
        if (generated) postGenerated("Generated Cover Letter") else showFailureState()
    }

    private fun handleGenerateError(throwable: Throwable) {
        postError(throwable)
    }

    private fun showFailureState() {
        eventQueue.setValue(
            CoverLetterViewState.StateChange(
                GenerationState.SUCCESS, GenerationState.LOADING
            )
        )
    }

    private fun showLoadingState() {
        eventQueue.setValue(
            CoverLetterViewState.StateChange(
                GenerationState.LOADING, GenerationState.HAS_NOT_STARTED
            )
        )
    }

    private fun postError(throwable: Throwable) {
        eventQueue.setValue(CoverLetterViewState.Error(throwable))
    }

    private fun postGenerated(text: String) {
        eventQueue.setValue(CoverLetterViewState.Generated(text))
    }


    fun loadSelectedAttachments() {
        // The result arrives in CvAttachmentSubscriber, which updates selectedAttachmentData.
        getSelectedAttachmentFilesUseCase.execute(CvAttachmentSubscriber())
    }

    private inner class CvAttachmentSubscriber :
        BaseSingleSubscriber<List<ObservedValue>>() {
        override fun onSuccess(result: List<ObservedValue>) {
            super.onSuccess(result)
            // Only the first match is kept: for the list [cover letter, CV a, CV b] the stored
            // value is CV a.
            selectedAttachmentData.value = result.firstOrNull { it.file.type == "CV" }
        }
    }
}

/*
 * Validates a filled screening questionnaire and submits the job application with the composed
 * answers. It reports the outcome as ScreeningEvents and as a submit-button state. validateAndSend
 * hides the button once validation passes. SubmitObserver shows it again on success and on error,
 * then emits either an apply-status event through updateApplyStatus or an error event. The class
 * is annotated @Singleton.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import ez.ResultSingleObserver
import hf.SingleLiveEvent
import javax.inject.Singleton
import app.model.ApplyStatusModel
import app.model.ListingModel
import ku.DocumentAttachment
import ku.FilledQuestionnaire
import np.ApplyEventTrackingRepository
import pp.ApplyButtonTextRes
import qp.JobApplication
import qp.SendApplicationResult
import rm.AppStrings
import ti.ApiException
import ti.ReportableException
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class ApplyScreeningQuestionsViewModel(
    private val jobApplicationSender: JobApplicationSender,
    private val applyStatusChanger: ApplyStatusChanger,
    private val answerWithScreeningQuestionComposer: FilledQuestionnaireWithScreeningQuestionComposer,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository
) : ViewModel() {

    /**
     * Receives every outcome of validateAndSend apart from button changes: invalid fields, error
     * messages and apply-status events.
     */
    val events = SingleLiveEvent<ScreeningEvent>()

    /**
     * Resolved on the first read of stateLiveData, which happens after construction, so
     * buttonState declared below is already initialised by then.
     */
    private val lazyScreeningState: Lazy<MutableLiveData<ButtonState>> = lazy { buttonState }

    private val buttonState = MutableLiveData<ButtonState>(ButtonState.ButtonVisible())

    val stateLiveData: LiveData<out ButtonState>
        get() = lazyScreeningState.value

    /**
     * Returns without any event when the application has no job attachments list. The attachments
     * are converted to DocumentAttachment only for the validator. The composer receives the
     * original list.
     */
    fun validateAndSend(application: JobApplication, filledQuestionnaire: FilledQuestionnaire) {
        val jobAttachments = application.jobAttachments() ?: return
        val documentAttachments = jobAttachments.map { DocumentAttachment(it.id(), it.fileName(), it.fileUrl()) }
        val invalidFields = filledQuestionnaireValidator.validate(filledQuestionnaire, documentAttachments)
        // Any invalid field stops the submit and leaves the button unchanged, so the user can
        // correct the answers and retry.
        if (invalidFields.isNotEmpty()) {
            events.setValue(ScreeningEvent.InvalidFields(invalidFields))
        } else {
            buttonState.setValue(ButtonState.ButtonHidden)
            val screeningQuestions = answerWithScreeningQuestionComposer.compose(filledQuestionnaire, jobAttachments)
            val documentsCount = countDocuments(application)
            // The application passed on is rebuilt through copy with its answers set to the
            // composed screening questions. The tracking count is taken from the unchanged
            // application.
            jobApplicationSender.send(
                application.copy(answers = screeningQuestions),
                observer = SubmitObserver(application.listingModel(), documentsCount)
            )
        }
    }

    /**
     * Null lists count as zero. For example, 2 attachments and a null documents list give 2, and
     * adding 1 document would give 3.
     */
    private fun countDocuments(jobApplication: JobApplication): Int =
        jobApplication.attachments().orEmpty().size + jobApplication.documents().orEmpty().size

    inner class SubmitObserver internal constructor(
        private val listingModel: ListingModel,
        private val attachmentListSize: Int
    ) : ResultSingleObserver<SendApplicationResult>() {

        /**
         * Requests the status change first, then restores the button. The apply event itself
         * arrives later through the markFinished callbacks.
         */
        override fun onSuccess(result: SendApplicationResult) {
            updateApplyStatus(listingModel, result.jobApplicationId(), attachmentListSize)
            buttonState.setValue(ButtonState.ButtonVisible())
        }

        /**
         * Restores the button first, then emits exactly one event. The when below chooses it and
         * also passes it to events.
         */
        override fun onError(throwable: Throwable) {
            buttonState.setValue(ButtonState.ButtonVisible())
            when {
                // Checked before the error-code test, so a ReportableException always ends as
                // ReportFailure with failure tracking.
                throwable is ReportableException -> {
                    applyEventTrackingRepository.trackFailure()
                    ScreeningEvent.ApplyEvent.ReportFailure
                }
                isAlreadyAppliedError(throwable) -> {
                    applyEventTrackingRepository.trackAlreadyApplied()
                    ScreeningEvent.ErrorMessage(AppStrings.error_sending_application_already_applied)
                }
                else -> {
                    applyEventTrackingRepository.trackFailure()
                    ScreeningEvent.ErrorMessage(AppStrings.error_sending_application)
                }
            }.also(events::setValue)
        }

        @Suppress("MagicNumber")
        private fun isAlreadyAppliedError(throwable: Throwable): Boolean {
            return when (throwable) {
                is ApiException -> {
                    "1001" == throwable.errorCode()
                }
                else -> false
            }
        }
    }

    sealed class ScreeningEvent {
        class ErrorMessage(val textResource: Int) : ScreeningEvent()
        class InvalidFields(val invalidFields: List<String>) : ScreeningEvent()

        sealed class ApplyEvent : ScreeningEvent() {
            class ApplyStatusUpdate(val applyStatus: ApplyStatusModel, val trackingData: TrackingData) : ApplyEvent()
            class ApplyWithoutStatus(val trackingData: TrackingData) : ApplyEvent()
            object ReportFailure : ApplyEvent()

            /**
             * selectedDocumentsListSize holds the document count as text, e.g. "3".
             * jobApplicationId stays null for ApplyWithoutStatus.
             */
            data class TrackingData(val selectedDocumentsListSize: String, val jobApplicationId: String? = null)
        }
    }

    sealed class ButtonState {
        /**
         * Every restore in this class uses the default label from
         * ApplyButtonTextRes.SCREENING_QUESTIONS.
         */
        class ButtonVisible(val buttonText: Int = ApplyButtonTextRes.SCREENING_QUESTIONS.textResource()) : ButtonState()
        object ButtonHidden : ButtonState()
    }

    /**
     * Calls markFinished with the listing's serverId and current status. onNewStatusObtained emits
     * ApplyStatusUpdate with the new status, the job application id and the count. onForwarded
     * emits ApplyWithoutStatus carrying only the count.
     */
    private fun updateApplyStatus(listing: ListingModel, jobApplicationId: String, attachmentsCount: Int) {
        applyStatusChanger.markFinished(
            listingId = listing.serverId(),
            applyStatus = listing.applyStatus(),
            onNewStatusObtained = {
                events.setValue(
                    ScreeningEvent.ApplyEvent.ApplyStatusUpdate(
                        applyStatus = it,
                        trackingData = ScreeningEvent.ApplyEvent.TrackingData(
                            jobApplicationId = jobApplicationId,
                            selectedDocumentsListSize = attachmentsCount.toString()
                        )
                    )
                )
            },
            onForwarded = {
                events.setValue(
                    ScreeningEvent.ApplyEvent.ApplyWithoutStatus(
                        trackingData = ScreeningEvent.ApplyEvent.TrackingData(attachmentsCount.toString())
                    )
                )
            }
        )
    }
}

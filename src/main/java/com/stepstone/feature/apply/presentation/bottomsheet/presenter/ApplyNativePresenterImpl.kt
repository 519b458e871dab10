/*
 * Runs the native apply bottom sheet: it loads the user's profile and selected attachments,
 * validates and uploads picked files, decides which rows to enable or disable, shows screening
 * questions and sends the application. Selected documents, the uri of the file being uploaded, the
 * listing being sent and the loaded screening questions live in ObservableValue holders. The async
 * observers update these holders, and the other methods read them. A picked file goes through
 * validation, upload and storage, and then the selected attachments are reloaded. Sending first
 * refreshes OAuth tokens and then hands the application to JobApplicationSender, whose progress
 * drives the send button label and whose result SendApplicationObserver turns into a finished
 * status, an ATSI continuation or an error.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import android.net.Uri

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import com.stepstone.feature.apply.domain.model.AttachmentUploadInfo
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper

import application.ApplicationModel
import application.ApplicationResult

import attachments.ApplyAttachmentsValidator

import contract.ApplyMvpView
import contract.ApplyNativePresenter
import contract.ApplyRowType
import contract.ApplyRowType.CV_ROW
import contract.ApplyRowType.OTHER_DOCUMENTS_ROW
import contract.ApplyRowType.PERSONAL_INFO_ROW
import contract.ApplyRowType.PROFILE_DETAILS_ROW

import background.FeatureResolver
import domain.SCRefreshTokenResult

import errors.ApplyRequestException
import errors.ApplyResponseException

import extensions.emptyArrayList
import extensions.exhaustive
import extensions.toArrayList
import extensions.toDisplayNumber

import app.experiments.FeatureFlag

import model.ListingApplyType
import app.model.ListingModel
import model.SelectedDocumentModel
import model.UserAttachmentModel
import app.model.SCUserInfoModel

import mvp.BasePresenter

import observers.BaseCompletableObserver
import observers.BaseObserver
import observers.BaseSingleObserver

import question.ScreeningQuestion

import resources.R

import state.CallResult
import state.ObservableValue

import tracking.ApplyEventTrackingRepository
import tracking.ApplyPageViewTrackingRepository

import toothpick.InjectConstructor

/**
 * Dependencies arrive through Toothpick constructor injection, and the presenter has no view until
 * attachView runs, so every view call goes through the nullable getView().
 */
@InjectConstructor
internal class ApplyNativePresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val jobApplicationSender: JobApplicationSender,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val attachmentProvider: ApplyAttachmentsProvider,
    private val storeAttachmentFilesUseCaseInterface: ApplyAttachmentsValidator,
    private val applyNativeConfiguration: ApplyNativeConfiguration,
    private val resourcesRepository: SCResourcesRepository,
    private val validateFileUseCase: SCValidateFileUseCase,
    private val applyPageViewTrackingRepository: ApplyPageViewTrackingRepository,
    private val sendFileUseCase: SCSendFileUseCase,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getUpdatedUserProfileUseCase: SCGetUpdatedProfileUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val screeningQuestionFieldMapper: ScreeningQuestionsFieldMapper,
    private val featureResolver: FeatureResolver
) : BasePresenter<ApplyMvpView>(), ApplyNativePresenter {

    /**
     * Replaced with a fresh holder for each send and cleared when the send succeeds or fails; the
     * progress observer reads it to choose between the ATSI loading label and the sending label.
     */
    private var listingModelSubject: ObservableValue<ListingModel> = ObservableValue()
    /**
     * Filled only by SelectedDocumentsObserver; until the first load it has no value, and
     * getSelectedDocuments then falls back to an empty list.
     */
    private var selectedDocumentsSubject: ObservableValue<ArrayList<SelectedDocumentModel>> = ObservableValue()
    /**
     * Holds the uri picked in onFileSelected so that sendFile can read it after validation
     * finishes asynchronously.
     */
    private var attachmentUploadSubject: ObservableValue<AttachmentUploadInfo> = ObservableValue()
    /**
     * Updated by ApplyQuestionsObserver on a successful load and consumed by the subscriber that
     * observeScreeningQuestions registers.
     */
    private var questionsSubject: ObservableValue<MutableList<ScreeningQuestion>> = ObservableValue()

    /**
     * Drops subject subscribers and disposes every use case this presenter starts before the base
     * class releases the view, so late results find no observers.
     */
    override fun clear() {
        selectedDocumentsSubject.unsubscribeAll()
        attachmentUploadSubject.unsubscribeAll()
        getSelectedAttachmentFilesUseCase.dispose()
        storeAttachmentFilesUseCaseInterface.dispose()
        validateFileUseCase.dispose()
        sendFileUseCase.dispose()
        getUpdatedUserProfileUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()
        questionsSubject.unsubscribeAll()
        super.clear()
    }

    /**
     * The profile request starts only after the base class has attached the view, so
     * UserInfoObserver can reach the view when the result arrives.
     */
    override fun attachView(mvpView: ApplyMvpView) {
        super.attachView(mvpView)
        getUpdatedUserProfileUseCase.execute(UserInfoObserver())
    }

    override fun getSelectedDocuments(): ArrayList<SelectedDocumentModel> {
        return selectedDocumentsSubject.currentValue() ?: emptyArrayList()
    }

    /**
     * Only attachments of type OTHER count toward the size budget; for example, two such documents
     * of 1000 and 2500 bytes pass a total of 3500 to the validator together with the new uri.
     */
    override fun onFileSelected(uri: Uri, currentListingId: String?) {
        val otherDocuments = getSelectedDocuments().filter {
            it.attachment.type == "OTHER"
        }
        // The uri is stored before validation starts because the validation callback no longer
        // receives it and sendFile reads it from this holder.
        attachmentUploadSubject.update(AttachmentUploadInfo(uri))

        val otherDocsTotalSize = otherDocuments.fold(0L) { total, next ->
            total + next.attachment.fileSize
        }
        validateFileUseCase.validate(SCValidateFileUseCase.Params(otherDocsTotalSize, uri)) { result ->
            handleFileValidation(result, currentListingId)
        }
    }

    override fun showUserInfo(userInfoModel: SCUserInfoModel) {
        getView()?.setUserInfo(
            userInfoModel.copy(
                jobTitle = "valid jobTitle",
                attachmentsCount = 0,
                applicationsCount = 0,
                savedJobsCount = 0
            )
        )
    }

    override fun getUserInfo(): SCUserInfoModel? = getUserInfoSyncUseCase.executeSync()

    /**
     * Questions are requested only when the feature flag is on and the listing is not ATSI;
     * otherwise nothing is loaded and questionsSubject stays empty.
     */
    override fun loadScreeningQuestions(listingModel: ListingModel) {
        if (shouldShowScreeningQuestions(listingModel)) {
            val params = GetScreeningQuestionsUseCase.Params(listingModel.id)
            getScreeningQuestionsUseCase.loadQuestions(ApplyQuestionsObserver(), params)
        }
    }

    override fun sendApplication(listingModel: ListingModel) {
        // ATSI and ATSI_PARTIAL listings are tracked with the listing itself, while all other
        // listings use the generic application event.
        if (listingModel.isAtsiListing()) {
            applyEventTrackingRepository.trackAtsiApplication(listingModel)
        } else {
            applyEventTrackingRepository.trackApplication()
        }

        val (currentAttachments, otherAttachments) = getSelectedDocuments().partitionAttachments()

        // A new holder is created for every send, so the progress label always reflects the
        // listing of the current request.
        listingModelSubject = ObservableValue(listingModel)

        val params = ApplicationModel(listingModel, currentAttachments, otherAttachments)
        // Only a successful refresh sends the application; a Failure result and the error callback
        // both end in the same send error.
        refreshOAuthTokensIfExpiredUseCase.refreshTokens(RefreshOAuthTokensIfExpiredUseCase.Params(LOG_TAG), {
            when (it) {
                is SCRefreshTokenResult.Success -> jobApplicationSender.send(params, ::sendingApplicationProgressObserver, SendApplicationObserver(listingModel))
                is SCRefreshTokenResult.Failure -> showSendError()
            }
        }, { showSendError() })
        // Sets the first label as 0 of N other attachments; with no other attachments, 0 < 0 is
        // false, so the label jumps straight to the sending or ATSI loading text.
        sendingApplicationProgressObserver(SCAttachmentSuccessfulUploadQueueInfo(0, otherAttachments.size))
    }

    override fun observeScreeningQuestions(listingModel: ListingModel) {
        // Every update of the questions re-evaluates the flag and listing type, and an empty
        // question list shows nothing.
        questionsSubject.subscribe { questions ->
            val shouldShowScreeningQuestions = shouldShowScreeningQuestions(listingModel) &&
                    questions.isNotEmpty()
            if (shouldShowScreeningQuestions) {
                applyEventTrackingRepository.trackScreeningQuestionsShown()

                // Attachments are partitioned again here, so the model handed to the questions
                // screen reflects the selection at the moment the questions arrive.
                val (currentAttachments, otherAttachments) = getSelectedDocuments().partitionAttachments()
                val applyModel = ApplicationModel(listingModel, currentAttachments, otherAttachments, questions)
                applyPageViewTrackingRepository.trackScreeningQuestionsPage(listingModel.id, listingModel.companyName)

                getView()?.showScreeningQuestions(applyModel, screeningQuestionFieldMapper.map(questions))
            }
        }
    }

    override fun loadSelectedAttachments(currentListingId: String?) {
        getSelectedAttachmentFilesUseCase.loadSelectedFiles(SelectedDocumentsObserver(), currentListingId)
    }

    /**
     * All six conditions are evaluated eagerly as arguments, and invokeConditionalActions runs the
     * action of each true one; for a null user, the first action enables three rows and the result
     * is false, while the result is true only if none of the conditions holds.
     */
    override fun hasIncompleteRows(user: SCUserInfoModel?): Boolean = invokeConditionalActions(
            (user == null) to { enableRows(PERSONAL_INFO_ROW, PROFILE_DETAILS_ROW, CV_ROW) },
            needsCvUpload() to { disableRows(CV_ROW) },
            hasEmptyDocuments() to { disableRows(OTHER_DOCUMENTS_ROW) },
            isPersonalInfoIncomplete(user) to { enableRows(PERSONAL_INFO_ROW) },
            isProfileDetailsIncomplete(user) to { enableRows(PROFILE_DETAILS_ROW) },
            needsOtherDocuments() to { enableRows(CV_ROW) }
    )

    override fun onRowClicked(rowType: ApplyRowType, user: SCUserInfoModel?) {
        // A null user yields a null email, so a missing user and an empty email both show the
        // missing-data error whatever row was tapped.
        if (user?.email.isNullOrEmpty()) {
            showEmptyRowError()
        } else when (rowType) {
            PERSONAL_INFO_ROW -> showPersonalInfoAction()
            PROFILE_DETAILS_ROW -> showProfileDetailsAction()
            CV_ROW -> showCvRowAction()
            OTHER_DOCUMENTS_ROW -> showOtherDocumentAction()
        }
    }

    // Runs the action of every true condition; returns true only when no condition holds
    private fun invokeConditionalActions(vararg conditions: Pair<Boolean, () -> Unit>): Boolean =
            conditions.map { (condition, action) ->
                if (condition) {
                    action()
                }
                // Because map visits every pair, each true action runs even after an earlier
                // condition has already made the result false.
                condition
            }.all { !it }

    /**
     * Splits attachments by remoteId: those with a non-empty remoteId go into the first list
     * (current attachments) and the rest into the second (other attachments sent through the
     * upload queue).
     */
    private fun ArrayList<SelectedDocumentModel>.partitionAttachments() = map { it.attachment }
            .partition { it.remoteId.isNotEmpty() }

    private fun showSendError() {
        applyEventTrackingRepository.trackSendingError()
        getView()?.showSendingError(R.string.error_sending_application)
    }

    /**
     * Returns early when no view is attached, so a detached presenter neither shows errors nor
     * starts an upload; exhaustive makes the when cover every validation result.
     */
    private fun handleFileValidation(result: SCValidateFileUseCase.ValidationResult, currentListingId: String?) {
        val view = getView() ?: return
        when (result) {
            is SCValidateFileUseCase.ValidationResult.Valid -> sendFile(currentListingId)
            is SCValidateFileUseCase.ValidationResult.InvalidFileName -> {
                view.showFileError(fileFormatStringProvider.invalidFileNameMessage())
            }
            is SCValidateFileUseCase.ValidationResult.InvalidFileSize -> {
                view.showFileError(fileFormatStringProvider.invalidFileSizeMessage())
            }
            is SCValidateFileUseCase.ValidationResult.TotalSizeExceeded -> {
                view.showFileError(fileFormatStringProvider.totalSizeExceededMessage())
            }
            is SCValidateFileUseCase.ValidationResult.Failure -> {
                // A generic failure passes null, leaving the view to show its default file error.
                view.showFileError(null)
            }
        }.exhaustive

    }

    private fun sendFile(currentListingId: String?) {
        // Clears earlier subscribers first so that repeated uploads do not stack up duplicate
        // upload tracking callbacks.
        attachmentUploadSubject.unsubscribeAll()
        attachmentUploadSubject.subscribe {
            applyEventTrackingRepository.trackFileUpload(it.uri)
        }
        getView()?.showFileUploading()
        // Uploads the uri stored by onFileSelected, and AttachmentStoredObserver picks up the
        // result.
        sendFileUseCase.sendFile(AttachmentStoredObserver(currentListingId), attachmentUploadSubject.currentValue())
    }

    /**
     * Receives progress both from sendApplication's initial call and from JobApplicationSender;
     * for example, 1 uploaded of 3 formats the uploading string from 1.toDisplayNumber() and 3,
     * and once uploaded reaches total the label switches to loading or sending text.
     */
    private fun sendingApplicationProgressObserver(uploadProgress: SCAttachmentSuccessfulUploadQueueInfo) {
        val uploaded = uploadProgress.uploadedCount
        val total = uploadProgress.totalCount
        if (uploaded < total) {
            getView()?.setSendButtonText(resourcesRepository.getFormattedString(R.string.file_manager_apply_uploading_files, uploadProgress.uploadedCount.toDisplayNumber(), uploadProgress.totalCount))
        } else {
            // The listing may already be cleared if a result arrived first, and in that case the
            // plain sending label is used.
            val listing = listingModelSubject.currentValue()
            if (listing != null && listing.isAtsiListing()) {
                getView()?.setSendButtonText(resourcesRepository.getString(R.string.apply_general_loading_button))
            } else {
                getView()?.setSendButtonText(resourcesRepository.getString(R.string.apply_sending_button))
            }
        }
    }

    private fun hasCvDocument(documentsList: List<SelectedDocumentModel>): Boolean = findCvAttachment(documentsList) != null

    /**
     * Both the question loading and the question display go through this check, so the flag and
     * listing type gate them the same way.
     */
    private fun shouldShowScreeningQuestions(listingModel: ListingModel) =
            featureResolver.isEnabled(FeatureFlag.SCREENING_QUESTIONS) && !listingModel.isAtsiListing()

    private fun ListingModel.isAtsiListing() = this.applyType == ListingApplyType.ATSI_PARTIAL
            || this.applyType == ListingApplyType.ATSI

    private fun enableRows(vararg rows: ApplyRowType) = rows.forEach { getView()?.enableRow(it) }

    private fun disableRows(vararg rows: ApplyRowType) = rows.forEach { getView()?.disableRow(it) }

    /**
     * True only when a CV exists but has a size of zero or less and CV management is on; a missing
     * CV does not count here.
     */
    private fun needsCvUpload(): Boolean = findCvAttachment(getSelectedDocuments()).isEmptyAttachment() &&
            applyNativeConfiguration.isCvManagementEnabled

    /**
     * Covers the case of no CV at all under CV management, which enables the CV row.
     */
    private fun needsOtherDocuments(): Boolean = !hasCvDocument(getSelectedDocuments()) &&
            applyNativeConfiguration.isCvManagementEnabled

    private fun hasEmptyDocuments(): Boolean = getProviderAttachments(getSelectedDocuments()).hasEmptyAttachments()

    /**
     * Comparing with false makes a null user count as complete here, leaving that case to the user
     * == null condition.
     */
    private fun isPersonalInfoIncomplete(user: SCUserInfoModel?): Boolean = user?.isPersonalInfoComplete == false

    private fun isProfileDetailsIncomplete(user: SCUserInfoModel?): Boolean = user?.isProfileDetailsComplete == false
            && applyNativeConfiguration.shouldShowRegistrationQuestionnaire

    private fun showPersonalInfoAction() {
        getView()?.showPersonalInfo()
    }

    private fun showProfileDetailsAction() {
        applyEventTrackingRepository.trackProfileDetailsClicked()
        getView()?.showProfileDetails()
    }

    /**
     * Falls back to an empty list when the provider finds no other documents, so hasEmptyDocuments
     * is then false.
     */
    private fun getProviderAttachments(documentsList: List<SelectedDocumentModel>) =
            attachmentProvider.findOtherDocuments(documentsList.map { it.attachment }) ?: emptyArrayList()

    private fun findCvAttachment(documentsList: List<SelectedDocumentModel>) =
            attachmentProvider.findCv(documentsList.map { it.attachment })

    /**
     * Stops at the first attachment with a non-positive size; an empty list returns false.
     */
    private fun List<UserAttachmentModel>.hasEmptyAttachments(): Boolean {
        this.forEach {
            if (it.isEmptyAttachment())
                return true
        }
        return false
    }

    private fun showEmptyRowError() {
        getView()?.showUserDataMissing()
    }

    private fun showCvRowAction() {
        // The argument passed to the document picker depends on whether CV management through the
        // file manager is enabled.
        if (featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)) {
            getView()?.openDocumentPicker("22")
        } else {
            getView()?.openDocumentPicker("9")
        }
    }

    private fun showOtherDocumentAction() {
        applyEventTrackingRepository.trackOtherDocumentClicked()
        getView()?.openDocumentPicker("21")
    }

    /**
     * A null attachment is never empty, and only a size of zero or less counts as empty.
     */
    private fun UserAttachmentModel?.isEmptyAttachment() = (this != null) && (this.fileSize <= 0)

    private fun attachStoredDocument(document: UserAttachmentModel, currentListingId: String?) {
        // The uploaded document takes the id of the currently selected CV when one exists, and
        // otherwise keeps its own id.
        val cv = findCvAttachment(getSelectedDocuments())
        val mappedDocument = document.copy(
                id = cv?.id ?: document.id
        )
        val mappedSelectedDocument = listOf(SelectedDocumentModel(mappedDocument, SelectedDocumentModel.Origin.Uploaded, 0))
        // Storing finishes in ApplicationCompletionObserver, which reloads the selection so that
        // the rows see the new document.
        storeAttachmentFilesUseCaseInterface.storeFiles(
                ApplicationCompletionObserver(currentListingId),
                mappedSelectedDocument
        )
    }

    private fun changeApplyStatus(listingModel: ListingModel, currentListingId: String) {
        // The count is captured before the status change starts, so both callbacks report the
        // selection as it was when the send succeeded.
        val selectedDocumentsCount = getSelectedDocuments().size.toString()
        applyStatusChanger.markFinished(
                listingModel.id,
                listingModel.title,
                {
                    getView()?.showApplicationSent(it, selectedDocumentsCount, currentListingId)
                },
                {
                    getView()?.showApplicationSentWithoutStatus(selectedDocumentsCount, currentListingId)
                }
        )
    }

    private inner class ApplicationCompletionObserver(
            private val currentListingId: String? = null
    ) : BaseCompletableObserver() {
        /**
         * Reloading goes through SelectedDocumentsObserver, which replaces
         * selectedDocumentsSubject and notifies the view.
         */
        override fun onComplete() {
            getView()?.onAttachmentStored()
            loadSelectedAttachments(currentListingId)
        }

    }

    inner class ApplyQuestionsObserver : BaseObserver<CallResult<MutableList<ScreeningQuestion>>>() {
        override fun onResult(result: CallResult<MutableList<ScreeningQuestion>>) {
            when (result) {
                is CallResult.Success -> {
                    // The view learns whether questions exist before the subject update triggers
                    // the display subscriber.
                    getView()?.setHasScreeningQuestions(result.data.isNotEmpty())
                    questionsSubject.update(result.data)
                }
                is CallResult.Failure -> getView()?.setHasScreeningQuestions(false)
            }.exhaustive
        }

        override fun onError(throwable: Throwable) {}

    }

    inner class SendApplicationObserver(private val listingModel: ListingModel) : BaseSingleObserver<ApplicationResult>() {
        override fun onSuccess(result: ApplicationResult) {
            t40.a_2.a("Sending application was successful. ")
            listingModelSubject.clearValue()
            // Only an ATSI listing whose result carries a non-empty redirect URL continues the
            // application; every other success marks the listing as applied using the returned
            // application id.
            val hasAtsiRedirect = listingModel.isAtsiListing()
                    && !result.redirectUrl.isNullOrEmpty()
            if (!hasAtsiRedirect) {
                changeApplyStatus(listingModel, result.applicationId)
            } else {
                applyPageViewTrackingRepository.trackAtsiContinuationPage(listingModel)
                getView()?.continueAtsiApplication(result)
            }
        }

        override fun onError(error: Throwable) {
            t40.a_2.a("Sending application failed: %s, thread: %s ", error.localizedMessage, Thread.currentThread().toString())
            // Checks run in order: a request exception comes first, then a response exception
            // whose code matches REASON_ALREADY_APPLIED, and anything else gets the generic send
            // error.
            when {
                error is ApplyRequestException -> {
                    applyEventTrackingRepository.trackSendingError()
                    getView()?.showRequestError()
                }
                error.isAlreadyApplied() -> {
                    applyEventTrackingRepository.trackAlreadyApplied()
                    getView()?.showSendingError(R.string.error_sending_application_already_applied)
                }
                else -> {
                    showSendError()
                }
            }
            // Reloads attachments for the listing after any failure, then clears the listing so
            // that later progress shows the plain sending label.
            loadSelectedAttachments(listingModel.id)
            listingModelSubject.clearValue()
        }

        private fun Throwable.isAlreadyApplied() = this is ApplyResponseException &&
                REASON_ALREADY_APPLIED == this.code

    }

    inner class UserInfoObserver : BaseObserver<za.a_2<SCUserInfoModel>>() {
        override fun onResult(result: za.a_2<SCUserInfoModel>) {
            if (result.c()) {
                getView()?.setUserInfo(result.b())
            } else {
                getView()?.onUserInfoMissing()
            }
        }

    }

    private inner class SelectedDocumentsObserver : BaseSingleObserver<List<SelectedDocumentModel>>() {
        override fun onSuccess(documents: List<SelectedDocumentModel>) {
            super.onSuccess(documents)
            // Stores a mutable copy so that the getSelectedDocuments callers get an ArrayList.
            selectedDocumentsSubject.update(documents.toArrayList())
            getView()?.onSelectedDocumentsLoaded()
        }

    }

    inner class AttachmentStoredObserver(private val currentListingId: String?) : ez.d_2<UserAttachmentModel>() {
        override fun onSuccess(document: UserAttachmentModel) {
            // A successful upload chains straight into storing the document against the current
            // selection.
            attachStoredDocument(document, currentListingId)
        }

        override fun onError(error: Throwable) {
            // A failed upload hides the progress indicator and shows the default file error, with
            // a null message.
            getView()?.apply {
                hideFileUploading()
                showFileError(null)
            }
        }

    }

    companion object {
        private const val LOG_TAG = "Apply - token refresh"
        private const val REASON_ALREADY_APPLIED = "1001"
    }

}

/*
 * Runs the native apply form inside a bottom sheet: it shows rows for personal info, profile
 * details, CV and other documents, and an apply button. Row and button clicks go to
 * ApplyNativePresenter, which reports back through the ApplyMvpView callbacks; those redraw the
 * rows, swap the button for its loading variant and show or hide a blocking overlay. The apply
 * details come from a ViewModel scoped to the activity, and navigationHandler plays the sheet's
 * enter, restore and exit animations. File access goes through permissionsDelegate, a granted
 * request opens a picker, and the picker's result in onActivityResult either starts an upload or
 * reloads the selected documents. onAttach must set activityInterface, and the view bindings must
 * exist before setUpView, onViewCreated or any presenter callback touches the rows.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import applyflow.ApplyMode
import applyflow.NavigationHandler
import applyhost.ApplyActivityInterface
import applyhost.ApplyFormsCallbacks
import applyresources.R
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.PermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.PermissionsInteractionView
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.NotificationMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import common.ManifestPermissions
import common.UserInfoHolder
import databinding.ApplyNativeBinding
import databinding.ApplyNativeFormBinding
import designsystem.R as DesignR
import injection.EventBus
import jobapplication.JobApplication
import jobapplication.JobApplicationModel
import logging.Logger
import app.model.ApplyStatusModel
import app.model.ListingModel
import model.SelectedDocumentModel
import app.model.SCUserInfoModel
import nativeapply.ApplyMvpView
import nativeapply.ApplyNativePresenter
import nativeapply.ApplyRowType
import permission.PermissionModel
import strings.AppStrings
import toothpick.ktp.delegate.EagerDelegateProvider
import viewextensions.enableChangingTransitions
import viewextensions.setOnClickAction

/**
 * Acts as the permissions delegate for its collaborators by forwarding most calls to the injected
 * permissionsDelegate. It is also the presenter's view and the forms callback target.
 */
class ApplyNativeFragment(
    private val permissionsDelegate: PermissionsInteractionDelegate
) : SCFragment(), ApplyMvpView, ApplyFormsCallbacks, PermissionsInteractionDelegate {

    /**
     * Lazy because sharedViewModel calls requireActivity(), which throws if this is read before
     * the fragment is attached.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        sharedViewModel.applyTypeDetails
    }

    /**
     * Null when there are no arguments or when the value is not a Boolean. Callers compare with
     * true, so null acts like false.
     */
    private val screeningQuestionsAvailable: Boolean? by lazy {
        arguments?.get(ARG_SCREENING_QUESTIONS_AVAILABLE) as? Boolean
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * share its job application state.
     */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            EventBus.getInstance(ViewModelFactory::class.java)
        ).get(ApplySharedViewModel::class.java)
    }

    /**
     * Only native details without screening questions give one step. Examples: native details with
     * the flag null or false give NATIVE_ONE_STEP; native details with the flag true give
     * NATIVE_MULTI_STEP; any non-native details, such as SCAtsiApplyTypeDetails, give
     * NATIVE_MULTI_STEP whatever the flag is.
     */
    private val applyMode: ApplyMode by lazy {
        if (applyTypeDetails is SCNativeApplyTypeDetails && screeningQuestionsAvailable != true) {
            ApplyMode.NATIVE_ONE_STEP
        } else {
            ApplyMode.NATIVE_MULTI_STEP
        }
    }

    private val applyNativeConfiguration: ApplyNativeConfiguration by EagerDelegateProvider(ApplyNativeConfiguration::class.java)
    private val nativePresenter: ApplyNativePresenter by EagerDelegateProvider(ApplyNativePresenter::class.java)
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    /**
     * Lazy because it needs applyTypeDetails and applyMode, which both depend on the activity. It
     * is first built when onViewCreated attaches it.
     */
    private val navigationHandler: NavigationHandler by lazy {
        applyFormsAnimatorProvider.createNavigationHandler(applyTypeDetails, applyMode)
    }

    private val navigator: ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val fileFormatStringProvider: SCFileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)

    /**
     * Caches the latest user info for row binding, click handling and canApply. It is filled from
     * the presenter in setUpView and showUserInfo, and emptied in onDestroy.
     */
    private val userInfoHolder = UserInfoHolder<SCUserInfoModel>()

    // Swallows back presses while it is enabled
    private val loadingOverlayCallback = object : OnBackPressedCallback(false) {
        // Starts disabled. It is added to the dispatcher after backPressCallback, and the
        // dispatcher tries the most recently added enabled callback first, so while enabled it
        // takes the press before dismissSheet can run.
        override fun handleOnBackPressed() = Unit
    }

    /**
     * Always enabled, so any back press that the overlay callback does not swallow dismisses the
     * sheet with its exit animation.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismissSheet()
        }
    }

    /**
     * The host activity must implement ApplyActivityInterface, or the cast in onAttach throws a
     * ClassCastException. Calls through it use ?. so they do nothing while it is null.
     */
    private var activityInterface: ApplyActivityInterface? = null
    /**
     * Lives on the fragment instance, not the view, so it remembers across view recreation that
     * user info was already bound once.
     */
    private var hasBeenViewCreated: Boolean = false

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ApplyNativeBinding
    /**
     * Bound to the same root view as binding, so both bindings reach one view hierarchy.
     */
    lateinit var applyNativeFormBinding: ApplyNativeFormBinding

    /**
     * No-argument constructor used when the framework recreates the fragment; it takes the
     * permissions delegate from EventBus.
     */
    @Suppress("unused")
    constructor() : this(
        EventBus.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
    )

    override fun getLayoutResId(): Int {
        return R.layout.apply_native_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement ApplyActivityInterface.
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyNativeFragment::class.java.simpleName}")
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ApplyNativeBinding.inflate(inflater, container, false)
        applyNativeFormBinding = ApplyNativeFormBinding.bind(binding.root)

        return binding.root
    }

    override fun onViewInitialized(savedInstanceState: Bundle?) {
        super.onViewInitialized(savedInstanceState)
        setUpView()
    }

    /**
     * Releases the permissions delegate and the presenter, then drops the cached user info so a
     * later instance does not reuse it.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionsDelegate.onDestroy()
        nativePresenter.destroy()
        userInfoHolder.clear()
    }

    // region Android Lifecycle
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // All permission results go to the delegate; this class does not look at them itself.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Back callbacks are added on every start and removed on every stop, so they act only
        // while the fragment is started.
        registerBackPress()
    }

    override fun onStop() {
        super.onStop()
        // Removing a callback leaves its isEnabled flag as it was, so an overlay that is still
        // showing swallows back again after the next onStart.
        disableOverlayCallback()
        disableBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is created again when coming back, so the rows are rebound
        if (hasBeenViewCreated) {
            bindUserInfo()
        }
        hasBeenViewCreated = true

        // Hands this fragment to the delegate as its view before any permission flow can start
        // from a row click.
        permissionsDelegate.attachView(this)
        restoreBottomSheet(savedInstanceState)
        // Attached after restoreBottomSheet has already used the handler, which creates it lazily
        // on first access.
        bindNavigationHandler()
    }

    // region Lifecycle helpers
    private fun bindNavigationHandler() {
        navigationHandler.attach(this)
    }

    private fun restoreBottomSheet(savedInstanceState: Bundle?) {
        // A null bundle means a fresh creation, so the enter animation plays; after a
        // configuration change the handler restores the sheet instead. Both paths call
        // expandBottomSheet when they finish.
        if (savedInstanceState.isFirstCreation()) {
            navigationHandler.animateEnter(this, ::expandBottomSheet)
        } else {
            navigationHandler.restore(this, ::expandBottomSheet)
        }
    }

    private fun expandBottomSheet() {
        binding.applyBottomSheetView.expand()
    }

    private fun Bundle?.isFirstCreation(): Boolean {
        return this == null
    }

    private fun registerBackPress() {
        // If no component activity is found, neither callback is registered and back presses skip
        // this fragment.
        findComponentActivity()?.onBackPressedDispatcher?.addCallback(backPressCallback)
        findComponentActivity()?.onBackPressedDispatcher?.addCallback(loadingOverlayCallback)
    }

    // May be a good idea to create some "ResettableCallback" Fragment, which overrides this function
    // and reset Callback there.
    private fun disableOverlayCallback() {
        loadingOverlayCallback.remove()
    }

    private fun disableBackCallback() {
        backPressCallback.remove()
    }
    // endregion

    // endregion

    // region ApplyMvpView implementation
    private fun setSendingState(sending: Boolean) {
        // Disables the sheet and the outside area while sending, so taps cannot dismiss or edit
        // mid-request. The loading button variant stands in for the apply button, the overlay
        // blocks touches and back presses are swallowed; every step is reversed when sending is
        // false.
        with(binding) {
            applyBottomSheetView.setEnabled(!sending)
            applyOutsideBottomSheetView.setEnabled(!sending)
            if (sending) {
                with(applyButtonSendingVariant) {
                    visibility = View.VISIBLE
                    startLoading()
                }

                with(applyButton) {
                    // INVISIBLE keeps the apply button's space in the layout, while the loading
                    // variant goes GONE once sending ends.
                    visibility = View.INVISIBLE
                }

                with(applyBottomSheetOverlayView) {
                    visibility = View.VISIBLE
                }
                loadingOverlayCallback.isEnabled = true
            } else {
                with(applyButton) {
                    visibility = View.VISIBLE
                }

                with(applyButtonSendingVariant) {
                    stopLoading()
                    visibility = View.GONE
                }

                with(applyBottomSheetOverlayView) {
                    visibility = View.GONE
                }
                loadingOverlayCallback.isEnabled = false
            }
        }
        // Layout animations are turned off while sending and turned back on afterwards.
        enableChangingLayoutTransition(!sending)
    }

    /**
     * When false the header is left as it was; the title is never hidden here.
     */
    override fun showFirstStepTitle(isEnabled: Boolean) {
        if (isEnabled) {
            binding.applyHeader.showTitle(resources.getString(AppStrings.apply_step_1_title))
        }
    }

    override fun onApplySucceeded(
        applyStatus: ApplyStatusModel?,
        selectedDocumentsListSize: String,
        firstMandatoryQuestionAnswerTitleCodeWithAnswer: String?
    ) {
        // The host hears the status before the success screen opens. Unlike onApplicationSent,
        // this path opens the success screen whatever showsSuccessScreen says.
        activityInterface?.onApplyStatusChanged(applyStatus)
        navigator.openApplySuccess(
            applyTypeDetails.listing,
            binding.applyBottomSheetView,
            selectedDocumentsListSize,
            firstMandatoryQuestionAnswerTitleCodeWithAnswer,
            applyTypeDetails.origin
        )
    }

    override fun onJobApplicationCreated(jobApplication: JobApplication) {
        // The loading state ends before the application goes to the host.
        setSendingState(sending = false)
        activityInterface?.onJobApplicationReady(jobApplication)
    }

    override fun showUserInfo(userInfoModel: SCUserInfoModel) {
        // Stores the model first, because bindUserInfo reads it back from the holder.
        userInfoHolder.set(userInfoModel)
        bindUserInfo()
    }

    override fun showScreeningQuestions(
        jobApplicationModel: JobApplicationModel,
        questions: List<QuestionModel>
    ) {
        // The shared ViewModel gets the application before the host shows the questions, so
        // screens using that ViewModel see it.
        sharedViewModel.updateJobApplication(jobApplicationModel)
        activityInterface?.showScreeningQuestions(questions)
    }

    override fun navigateToPersonalInfo() {
        // Nothing happens while the holder is empty.
        with(userInfoHolder) {
            get()?.let {
                navigator.openPersonalInfo(this@ApplyNativeFragment, it)
            }
        }
    }

    override fun attachView(view: PermissionsInteractionView) {
        permissionsDelegate.attachView(view)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        permissionsDelegate.onPermissionDenied(permissionModel)
    }

    override fun requestPermission(permissionModel: PermissionModel) {
        permissionsDelegate.requestPermission(permissionModel)
    }

    override fun onPermissionPermanentlyDenied(permissionModel: PermissionModel) {
        // Skips the delegate and sends the user to the app settings for these permissions.
        requestPermissionUtil.openAppSettings(permissionModel.permissions)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Picks the picker by request code; any other code is ignored. The CV picker also gets the
        // listing id.
        when (permissionModel.requestCode) {
            REQUEST_CODE_OPEN_FILE -> {
                navigator.openFilePicker(this)
            }
            REQUEST_CODE_OPEN_CV_FILE -> {
                navigator.openCvPicker(this, applyTypeDetails.listing.id)
            }
            REQUEST_CODE_OPEN_OTHER_FILE -> {
                navigator.openDocumentsPicker(this)
            }
        }
    }

    override fun onAttachmentRemoved(rowType: ApplyRowType) {
        // Only the CV and other documents rows can lose an attachment. They are highlighted and
        // their subtitle is cleared; every other row type is ignored.
        with(applyNativeFormBinding) {
            when (rowType) {
                ApplyRowType.CV_ROW -> {
                    cvRow.highlight()
                    cvRow.clearSubtitle()
                }
                ApplyRowType.OTHER_DOCUMENTS_ROW -> {
                    otherDocumentsRow.highlight()
                    otherDocumentsRow.clearSubtitle()
                }
                else -> {} //noop
            }
        }
    }

    override fun highlightRow(rowType: ApplyRowType) {
        with(applyNativeFormBinding) {
            when (rowType) {
                ApplyRowType.PERSONAL_INFO_ROW -> personalInfoRow.highlight()
                ApplyRowType.PROFILE_DETAILS_ROW -> profileDetailsRow.highlight()
                ApplyRowType.CV_ROW -> cvRow.highlight()
                ApplyRowType.OTHER_DOCUMENTS_ROW -> otherDocumentsRow.highlight()
                else -> {} //noop
            }
        }
    }

    private fun buildPermissionModel(
        permission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        requestCode: Int
    ): PermissionModel {
        // Wraps the single permission, READ_EXTERNAL_STORAGE by default, in a one-element list.
        val requestCodes = listOf(ManifestPermissions.fromManifest(permission))
        return PermissionModel(
            requestCodes,
            requestCode,
            AppStrings.generic_grant_permission_files_message
        )
    }

    override fun onPermissionRequired(permission: String) {
        // The incoming strings "9", "21" and "22" hold the same values as REQUEST_CODE_OPEN_FILE,
        // REQUEST_CODE_OPEN_CV_FILE and REQUEST_CODE_OPEN_OTHER_FILE, so each one requests storage
        // access with the matching code. Any other string is ignored.
        when (permission) {
            "9" -> permissionsDelegate.requestPermission(
                buildPermissionModel(requestCode = REQUEST_CODE_OPEN_FILE)
            )
            "21" -> permissionsDelegate.requestPermission(
                buildPermissionModel(requestCode = REQUEST_CODE_OPEN_CV_FILE)
            )
            "22" -> permissionsDelegate.requestPermission(
                buildPermissionModel(requestCode = REQUEST_CODE_OPEN_OTHER_FILE)
            )
        }
    }

    // Private functions
    private fun setUpView() {
        // The static setup runs before the presenter is attached: the title, row visibility,
        // read-only lock and click listeners. The view is attached before loadListing, so the
        // presenter's callbacks have a target.
        showStepTitle()
        setRowVisibility()
        disableActionsIfLocked()
        bindRowClicks()

        nativePresenter.attachView(this)
        nativePresenter.loadListing(applyTypeDetails.listing)
        // Fills the holder with any user info the presenter already has, so clicks and canApply
        // work before showUserInfo arrives.
        nativePresenter.currentUserInfo()?.let(userInfoHolder::set)

        binding.applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it run once per setUpView, so documents load
                // and the host hears onBottomSheetLaidOut a single time even though the sheet lays
                // out again later.
                view.removeOnLayoutChangeListener(this)
                loadSelectedDocuments()
                activityInterface?.onBottomSheetLaidOut()
            }
        })
    }

    private fun ApplyNativeFragment.loadSelectedDocuments() {
        // The presenter loads documents for this listing only.
        nativePresenter.loadSelectedDocuments(applyTypeDetails.listing.id)
    }

    private fun bindUserInfo() {
        // Every row is reset before it is filled, so nothing stale stays after user info or
        // documents change. When userInfo is null, the personal info and profile details rows show
        // placeholders.
        with(applyNativeFormBinding) {
            val userInfo = userInfoHolder.get()
            with(personalInfoRow) {
                resetState()
                if (userInfo != null && userInfo.hasPersonalInfo()) {
                    setSubtitle(userInfo.displayName)
                    // The contact summary is shown as a description only when the row is not
                    // editable; an editable row shows just the display name.
                    if (!applyNativeConfiguration.isPersonalInfoEditable) {
                        setDescription(userInfo.contactSummary)
                        showDescription(true)
                    }
                } else {
                    personalInfoRow.showPlaceholder()
                }
            }
            with(profileDetailsRow) {
                resetState()
                if (userInfo != null && userInfo.hasProfileDetails()) {
                    profileDetailsRow.setSubtitle(context.getString(AppStrings.apply_native_form_filled_cell_text))
                } else {
                    profileDetailsRow.showPlaceholder()
                }
            }
            with(cvRow) {
                resetState()
                // Both document rows get the supported-formats description before their update
                // methods decide whether to show it.
                setDescription(fileFormatStringProvider.supportedFormatsDescription())
                updateLayout()
            }
            updateCvRow()
            with(otherDocumentsRow) {
                resetState()
                setDescription(fileFormatStringProvider.supportedFormatsDescription())
                updateLayout()
            }
            updateOtherDocumentsRow()
        }
    }

    private fun updateOtherDocumentsRow() {
        with(applyNativeFormBinding) {
            // Keeps only documents whose type is exactly TYPE_OTHER. For example, with CV "a.pdf",
            // OTHER "b.pdf" and OTHER "c.docx" the subtitle becomes "b.pdf, c.docx" and the
            // description is hidden. With no such documents, the placeholder and the formats
            // description show.
            val attachedDocuments = nativePresenter.selectedDocuments()
                .filter { it.document.type == TYPE_OTHER }
            if (attachedDocuments.isEmpty()) {
                otherDocumentsRow.showPlaceholder()
                otherDocumentsRow.showDescription(true)
            } else {
                val fileNames = joinFileNames(attachedDocuments)
                otherDocumentsRow.setSubtitle(fileNames)
                otherDocumentsRow.showDescription(false)
            }
        }
    }

    private fun ApplyNativeFragment.updateCvRow() = with(applyNativeFormBinding) {
        // Only the first document of type TYPE_CV is shown, even if the presenter holds several.
        val selectedDocument = nativePresenter.selectedDocuments()
            .firstOrNull { it.document.type == TYPE_CV }

        selectedDocument?.let {
            cvRow.setSubtitle(it.document.name)
            cvRow.showDescription(false)
        } ?: cvRow.apply {
            // With no CV selected, the row shows its placeholder together with the
            // supported-formats description.
            showPlaceholder()
            showDescription(true)
        }
    }

    private fun joinFileNames(selectedDocuments: List<SelectedDocumentModel>): String {
        // For example, names "b.pdf" and "c.docx" give "b.pdf, c.docx"; an empty list gives an
        // empty string.
        return selectedDocuments.joinToString(", ") {
            it.document.name
        }
    }

    private fun showStepTitle() {
        // Only SCAtsiApplyTypeDetails gets the first-step title during setup; for other types the
        // presenter can still show it through showFirstStepTitle.
        if (applyTypeDetails is SCAtsiApplyTypeDetails) {
            binding.applyHeader.showTitle(resources.getString(AppStrings.apply_step_1_title))
        }
    }

    private fun disableActionsIfLocked() {
        // Read-only details disable the sheet but keep the header enabled.
        if (applyTypeDetails.isReadOnly) {
            with(binding) {
                applyBottomSheetView.isEnabled = false
                applyHeader.isEnabled = true
            }
        }
    }

    ///////////////////// Presenter Calls ////////////////////////
    private fun ApplyNativeFragment.applyPressed(listing: ListingModel) {
        // canApply decides using the cached user info, which may be null. With screening questions
        // the presenter takes over and no loading state is shown. Without them, the presenter's
        // apply call and the loading state run together. In both cases the sheet's selected state
        // is cleared.
        if (isApplyEnabled()) {
            if (screeningQuestionsAvailable == true) {
                nativePresenter.applyWithScreeningQuestions(listing)
            } else {
                nativePresenter.apply(listing)
                setSendingState(sending = true)
            }
            binding.applyBottomSheetView.isSelected = false
        }
    }

    private fun ApplyNativeFragment.rowPressed(rowType: ApplyRowType) =
        nativePresenter.onRowClicked(rowType, userInfoHolder.get())
    /////////////////////////////////////////////////////////////

    private fun showOverlay() = with(binding) {
        // Swallows back presses while the overlay tints the sheet with sc_black_30_opacity. It is
        // used during a CV upload and undone by disableOverlay through resetRow.
        loadingOverlayCallback.isEnabled = true
        applyBottomSheetOverlayView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                DesignR.color.sc_black_30_opacity
            )
        )
        applyBottomSheetOverlayView.visibility = View.VISIBLE
    }

    private fun bindRowClicks() {
        with(applyNativeFormBinding) {
            with(binding) {
                // Tapping outside the sheet dismisses it with the exit animation.
                applyOutsideBottomSheetView.setOnClickAction { dismissSheet() }
                // The personal info row gets a click action only when the configuration allows
                // editing; otherwise it is made unclickable.
                if (applyNativeConfiguration.isPersonalInfoEditable) {
                    personalInfoRow.setOnClickAction {
                        rowPressed(ApplyRowType.PERSONAL_INFO_ROW)
                    }
                } else {
                    personalInfoRow.setClickable(false)
                }
                profileDetailsRow.setOnClickAction {
                    rowPressed(ApplyRowType.PROFILE_DETAILS_ROW)
                }
                cvRow.setOnClickAction {
                    rowPressed(ApplyRowType.CV_ROW)
                }
                otherDocumentsRow.setOnClickAction {
                    rowPressed(ApplyRowType.OTHER_DOCUMENTS_ROW)
                }
                applyButton.setOnClickAction {
                    // Reads the listing at click time rather than when the listener is bound.
                    applyPressed(
                        applyTypeDetails.listing
                    )
                }
            }
        }
    }

    private fun isApplyEnabled(): Boolean {
        // The presenter decides using the cached user info, which may be null.
        return nativePresenter.canApply(userInfoHolder.get())
    }

    private fun disableOverlay() = with(binding) {
        // Resets the overlay's look first, then stops swallowing back presses.
        resetOverlay()
        loadingOverlayCallback.isEnabled = false
    }

    private fun resetOverlay() = with(binding) {
        // Goes back to transparent so that a later show without a tint, as in setSendingState, is
        // not darkened.
        applyBottomSheetOverlayView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        applyBottomSheetOverlayView.visibility = View.GONE
    }

    private fun resetRow() = with(applyNativeFormBinding) {
        // Hides the CV loading and the overlay but leaves the CV row's enabled state alone.
        // onCvUploadFailed and onDocumentSelectionCancelled re-enable the row themselves.
        cvRow.hideLoading()
        disableOverlay()
    }

    /**
     * Checks only the request code, so a cancelled pick with code 21 or 22 still causes a document
     * reload in onActivityResult.
     */
    private fun isFileRequest(requestCode: Int) =
        requestCode == REQUEST_CODE_OPEN_CV_FILE
                || requestCode == REQUEST_CODE_OPEN_OTHER_FILE

    /**
     * Takes resultCode before requestCode, unlike the other checks; the call in onActivityResult
     * passes them in this order. It is true only for RESULT_OK on REQUEST_DOCUMENT_URI with
     * non-null data.
     */
    private fun isFileResult(
        resultCode: Int,
        requestCode: Int,
        data: Intent?
    ) =
        resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_DOCUMENT_URI
                && data != null

    private fun isFormResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == REQUEST_CODE_OPEN_FORM
                && resultCode == NATIVE_FORM_SUCCESS_RESULT_CODE

    private fun isAttachResult(
        requestCode: Int,
        resultCode: Int
    ) = requestCode == REQUEST_CODE_ATTACH_FILE
            && resultCode == Activity.RESULT_OK

    private fun setRowVisibility() = with(applyNativeFormBinding) {
        // Each of the three rows is shown or hidden from its own configuration flag; the personal
        // info row's visibility is never changed here.
        profileDetailsRow.setVisibility(
            if (applyNativeConfiguration.isProfileDetailsRowVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        cvRow.setVisibility(
            if (applyNativeConfiguration.isCvRowVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        otherDocumentsRow.setVisibility(
            if (applyNativeConfiguration.isOtherDocumentsRowVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

    }

    private fun enableChangingLayoutTransition(isEnabled: Boolean) {
        with(binding.applyFormContainer) {
            if (isEnabled) {
                // A fresh LayoutTransition is set on each enable, and the
                // enableChangingTransitions extension then turns on change animations. Setting
                // null removes all layout animation from the container.
                layoutTransition = LayoutTransition()
                enableChangingTransitions()
            } else {
                layoutTransition = null
            }
        }
    }

    override fun onCloseClicked() = dismissSheet()

    override fun closeScreen() = dismissSheet()

    fun dismissSheet() {
        // Layout animations are turned off before the exit animation, so row changes do not
        // animate while the sheet slides out.
        enableChangingLayoutTransition(false)
        // applyFormsNavigator.close runs only from the exit animation's completion callback, after
        // the sheet has left.
        navigationHandler.animateExit(this) {
            applyFormsNavigator.close()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first matching branch runs. For example, request 19 with RESULT_OK re-sends the
        // cached user info; request 14 with RESULT_OK and data starts an upload; request 21 with
        // RESULT_CANCELED matches neither and reloads the documents through isFileRequest; request
        // 16 with result 1004 also reloads.
        when {
            isAttachResult(requestCode, resultCode) -> {
                userInfoHolder.get()?.let(nativePresenter::onUserInfoUpdated)
            }
            isFileResult(resultCode, requestCode, data) -> {
                // The CV row stays disabled until onCvUploadFailed or onDocumentSelectionCancelled
                // re-enables it.
                applyNativeFormBinding.cvRow.setEnabled(false)
                data?.data?.let {
                    nativePresenter.uploadDocument(it, applyTypeDetails.listing.id)
                }
            }
            isFileRequest(requestCode) || isFormResult(requestCode, resultCode) -> {
                loadSelectedDocuments()
            }
        }
    }
    // endregion

    override fun onCvUploadStarted() {
        // Shows the row spinner and the tinted overlay; onCvUploaded, onCvUploadFailed and
        // onDocumentSelectionCancelled undo both through resetRow.
        applyNativeFormBinding.cvRow.showLoading()
        showOverlay()
    }

    override fun refreshUserInfo() {
        // Turns layout animations on, so the row changes from rebinding animate.
        enableChangingLayoutTransition(true)
        showUserInfo(
            nativePresenter.currentUserInfo() ?: SCUserInfoModel()
        )
    }

    override fun navigateToProfileDetails() {
        navigator.openProfileDetails(this)
    }

    override fun navigateToAttachments() {
        navigator.openAttachments(this)
    }

    override fun onApplyCompleted() {
        // Leaves the loading state before closing, so the overlay and back-press blocking end
        // first.
        setSendingState(sending = false)
        closeScreen()
    }

    override fun showApplyError(errorTitleResId: Int) {
        setSendingState(sending = false)
        showNotification(
            NotificationMessage(errorTitleResId, 0)
        )
    }

    override fun showLoaderText(loaderText: String) {
        with(binding.applyButtonSendingVariant) {
            // post defers the text change to the label's message queue, so it runs on the UI
            // thread after any pending layout.
            loadingBinding.loaderText.post {
                loadingBinding.loaderText.text = loaderText
            }
        }
    }

    override fun onCvUploaded() {
        // The CV row's subtitle is refreshed from the presenter's current documents after the
        // loading UI is removed.
        resetRow()
        updateCvRow()
    }

    override fun onCvUploadFailed(description: String?) {
        // A null or empty description falls back to the generic CV upload error resource;
        // otherwise the given text is shown. Both are shown in applyFragmentParentLayout.
        if (description.isNullOrEmpty()) {
            notificationUtil.showMessage(
                NotificationMessage(
                    AppStrings.file_manager_apply_cv_upload_error,
                    0
                ),
                parentViewId = R.id.applyFragmentParentLayout
            )
        } else {
            notificationUtil.showText(
                description,
                0,
                parentViewId = R.id.applyFragmentParentLayout
            )
        }
        resetRow()
        // Re-enabled so the user can pick another file after a failure.
        applyNativeFormBinding.cvRow.setEnabled(true)
    }

    override fun onDocumentSelectionCancelled() {
        resetRow()
        enableUploadCvRow()
    }

    private fun enableUploadCvRow() {
        with(applyNativeFormBinding.cvRow) {
            setEnabled(true)
        }
    }

    override fun onApplicationSent(
        numberOfSelectedDocuments: String,
        firstMandatoryQuestionAnswerTitleCodeWithAnswer: String?
    ) {

        // The success screen opens only when the apply details ask for it; otherwise nothing
        // happens here.
        if (applyTypeDetails.showsSuccessScreen) {
            navigator.openApplySuccess(
                applyTypeDetails.listing,
                binding.applyBottomSheetView,
                numberOfSelectedDocuments,
                firstMandatoryQuestionAnswerTitleCodeWithAnswer,
                applyTypeDetails.origin
            )
        }
    }

    private fun showNotification(message: NotificationMessage) {
        notificationUtil.show(message, 0)
    }

    companion object {
        /**
         * Request codes shared by the permission flow and onActivityResult; the string cases in
         * onPermissionRequired must hold the same values as the first three.
         */
        private const val REQUEST_CODE_OPEN_FILE = 9
        private const val REQUEST_CODE_OPEN_CV_FILE = 21
        private const val REQUEST_CODE_OPEN_OTHER_FILE = 22
        private const val REQUEST_CODE_OPEN_FORM = 16
        private const val REQUEST_CODE_ATTACH_FILE = 19
        private const val REQUEST_DOCUMENT_URI = 14
        private const val NATIVE_FORM_SUCCESS_RESULT_CODE = 1004

        /**
         * Compared exactly against document.type, so the case must match.
         */
        private const val TYPE_CV = "CV"
        private const val TYPE_OTHER = "OTHER"
        private const val ARG_SCREENING_QUESTIONS_AVAILABLE = "screeningQuestionsAvailable"
    }
}

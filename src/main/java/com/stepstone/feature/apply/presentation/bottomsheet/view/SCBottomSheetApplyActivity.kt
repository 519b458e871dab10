/*
 * Hosts the job-apply flow in a bottom sheet over the previous screen. It reads an
 * SCApplyTypeDetails from the launching intent and fills the sheet with either a web-view apply
 * component or a native form component. The activity forwards user actions to ApplyPresenter,
 * which reports outcomes back through ApplyView callbacks. Those callbacks record resultCode and
 * applyStatus and ask SCBottomSheetNavigator to close the sheet. finishAfterTransition then
 * publishes the result and starts the exit animation, while permission requests go round trip
 * through the PermissionsInteractionDelegate.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.SystemPermissionsMechanismProvider
import com.stepstone.base.core.permissions.presentation.PermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.PermissionsView
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import app.model.ApplyStatusModel
import app.model.SCUserInfoModel
import com.stepstone.base.ui.animation.transition.enableChangeTransition
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.extensions.bindView
import com.stepstone.base.util.extensions.onClick
import com.stepstone.base.util.message.UiMessage
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.contract.bottomsheet.ApplyPresenter
import com.stepstone.feature.apply.contract.bottomsheet.ApplyView
import com.stepstone.feature.apply.presentation.bottomsheet.animator.SCAbstractBottomSheetAnimator
import com.stepstone.feature.apply.presentation.bottomsheet.animator.SCBottomSheetAnimatorFactory
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.SCBottomSheetNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.ApplyBottomSheetListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponentWebView
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetHeader
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCBottomSheetComponentNativeApply
import com.stepstone.feature.apply.presentation.internal.webview.ApplyNowListener
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider
import javax.inject.Inject

/**
 * The delegate defaults to an instance from DependencyInjector. The activity also implements
 * PermissionsInteractionDelegate itself: it forwards some calls to this delegate and handles the
 * rest locally.
 */
class SCBottomSheetApplyActivity(
    private val permissionsDelegate: PermissionsInteractionDelegate =
        DependencyInjector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
) : SCActivity(), ApplyView, ApplyNowListener, SystemPermissionsMechanismProvider, PermissionsInteractionDelegate,
    ApplyBottomSheetListener {

    @Inject
    internal lateinit var bottomSheetAnimatorFactory: SCBottomSheetAnimatorFactory
    @Inject
    internal lateinit var attachmentsProvider: SCAttachmentsProvider
    /**
     * Attached in onCreate and detached in onDestroy, so view callbacks from the presenter are
     * expected only between those two calls.
     */
    @Inject
    internal lateinit var presenter: ApplyPresenter
    @Inject
    internal lateinit var navigator: SCBottomSheetNavigator
    @Inject
    internal lateinit var requestPermissionUtil: SCRequestPermissionUtil

    /**
     * Reading any of these lateinit views before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentLayout: CoordinatorLayout
    lateinit var bottomSheet: SCApplyNowBottomSheetComponent
    lateinit var buttonLayout: FrameLayout
    lateinit var button: Button
    lateinit var buttonSending: SCLoaderButton
    lateinit var navigationBar: ViewStub
    lateinit var overlayView: View
    lateinit var outsideView: View
    lateinit var bottomSheetHeader: SCApplyNowBottomSheetHeader
    /**
     * Assigned by whichever setup path runs. setupTransitions passes it to the animator, so
     * setupBottomSheet must run first.
     */
    private lateinit var inflatedNavigationBar: View
    /**
     * Stays null in the web flow, or when no user info existed at setup time. Every use is a
     * null-safe call, so those cases just skip the native UI updates.
     */
    private var nativeApplyComponent: SCBottomSheetComponentNativeApply? = null
    /**
     * Starts at 0, which equals Activity.RESULT_CANCELED. It changes only in the apply-status
     * callbacks and is handed to setResult when the sheet finishes.
     */
    private var resultCode: Int = 0
    private var applyStatus: ApplyStatusModel? = null
    private var userInfo: SCUserInfoModel? = null
    /**
     * While true, onBackPressed ignores the back key; it is set during sending and CV upload.
     */
    private var backPressBlocked: Boolean = false
    private val openInBrowserButton: View? by bindView(R.id.sc_component_navigation_bar_browser)
    /**
     * Evaluated on first access from the extra written by IntentBuilder. A missing extra or one of
     * another type throws IllegalArgumentException with the message "applyTypeDetails".
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        val value = intent?.extras?.get("applyTypeDetails")
        requireNotNull(value as? SCApplyTypeDetails) { "applyTypeDetails" }
    }
    /**
     * Lazy, so the factory must already be injected when the animator is first used in
     * setupTransitions.
     */
    private val bottomSheetAnimator: SCAbstractBottomSheetAnimator by lazy {
        bottomSheetAnimatorFactory.createAnimator(this, applyTypeDetails)
    }

    private fun onOpenInBrowserClick() {
        presenter.onOpenInBrowserClicked()
        navigator.openProfileScreenFor(applyTypeDetails.listing.listingUrl)
    }

    /**
     * Every type other than SCWebApplyTypeDetails, native or not, takes the native path.
     */
    private fun setupBottomSheet() {
        applyTypeDetails.let { applyTypeDetails ->
            if (applyTypeDetails !is SCWebApplyTypeDetails) {
                setupNativeBottomSheet()
            } else {
                setupWebBottomSheet()
            }
        }
    }

    private fun setupNativeBottomSheet() {
        // The native sheet wraps its content height, while the web sheet keeps the height given by
        // the layout.
        parentLayout.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }.run {
            parentLayout.layoutParams = this
        }
        // Inflates with the stub's own layout resource. Only the web path replaces that resource
        // first.
        inflatedNavigationBar = navigationBar.inflate()
        // If the presenter had no user info yet, no native component is added here; onResume will
        // then close the activity.
        userInfo?.let { data ->
            nativeApplyComponent = SCBottomSheetComponentNativeApply(this, data, attachmentsProvider, this)
            bottomSheet.addView(nativeApplyComponent)
        }
    }

    private fun setupWebBottomSheet() {
        // The resource must be set before inflate(). The cast below relies on this layout's root
        // being an SCWebViewNavigationBarComponent.
        navigationBar.layoutResource = R.layout.sc_component_apply_now_bottom_sheet_web_view_navigation_bar
        inflatedNavigationBar = navigationBar.inflate()
        SCApplyNowBottomSheetComponentWebView(
            this,
            bottomSheetHeader,
            inflatedNavigationBar as SCWebViewNavigationBarComponent,
            applyTypeDetails as SCWebApplyTypeDetails
        ).apply {
            // The web component gets the activity as its permission mechanism. Results come back
            // through onPermissionResult and then bottomSheet.handlePermissionResult.
            setSystemPermissionsMechanismProvider(this@SCBottomSheetApplyActivity)
            this@SCBottomSheetApplyActivity.bottomSheet.addView(this)
        }
    }

    private fun applyTabletLayout() {
        // Assumes parentLayout sits in a FrameLayout; any other parent makes this cast throw. The
        // left margin moves the sheet past the split-mode result list.
        val coordinatorLayout = parentLayout.layoutParams as FrameLayout.LayoutParams
        coordinatorLayout.leftMargin = resources.getDimensionPixelSize(R.dimen.sc_result_list_in_split_mode_width)
        // Only the saved-jobs entry point gets the tablet-specific peek height; other entry points
        // keep the behavior's current value.
        if (applyTypeDetails.entryPoint is SCListingScreenEntryPoint.MultipleListings.SavedJobs) {
            BottomSheetBehavior.from(bottomSheet).peekHeight = resources
                .getDimensionPixelSize(R.dimen.sc_bottom_sheet_peek_height_saved_jobs_tablet)
        }
    }

    private fun setupTransitions(savedInstanceState: Bundle?) {
        // Postponed so the animator can position the views before the window transition begins.
        postponeEnterTransition()
        if (deviceConfigurationRepository.isTablet()) {
            applyTabletLayout()
        }
        bottomSheetAnimator.setViews(bottomSheet, button, buttonLayout, inflatedNavigationBar)
        bottomSheetAnimator.animateEnter(savedInstanceState, applyTypeDetails)
        val decor = window.decorView
        // Start the postponed enter transition once the window is laid out
        decor.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself so the postponed transition starts exactly once, on
                // the first pre-draw.
                decor.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })
    }

    override fun attachPermissionsView(permissionsView: PermissionsView) =
        permissionsDelegate.attachPermissionsView(permissionsView)

    override fun shouldShowToolbar() = false

    override fun trackScreenView() {
        presenter.trackScreenView(applyTypeDetails.listing)
    }

    /**
     * Only the cancel-application item is consumed. Everything else returns false without calling
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.sc_menu_cancel_application) {
            presenter.onCancelApplicationClicked(applyTypeDetails.listing)
            return true
        }
        return false
    }

    /**
     * Only applyStatus survives recreation. resultCode is not saved, so after a restore it is 0
     * again until a status callback runs.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.apply {
            putSerializable("applyStatus", applyStatus)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let { bundle ->
            if (bundle.containsKey("applyStatus")) {
                applyStatus = bundle.getSerializable("applyStatus") as ApplyStatusModel?
            }
        }
    }

    /**
     * Does not call super. The platform finish happens only through finishWithoutAnimation. The
     * result is set before the exit animation, and layout transitions are turned off so they do
     * not animate alongside it.
     */
    override fun finishAfterTransition() {
        presenter.onBottomSheetClosed(applyTypeDetails.listing)
        setResult(resultCode, createResultIntent(applyStatus))
        setTransitionsEnabled(false)
        bottomSheetAnimator.animateExit(applyTypeDetails, parentLayout)
    }

    /**
     * Calls the superclass version directly, skipping the overridden one and its exit animation.
     */
    fun finishWithoutAnimation() {
        super.finishAfterTransition()
    }

    private fun createResultIntent(applyStatus: ApplyStatusModel?): Intent {
        // The extra is written even when applyStatus is null, so the caller always finds the key.
        return Intent().putExtra("applyStatus", applyStatus)
    }

    /**
     * User info is read again on every resume. If the presenter returns null, the sheet is closed
     * through the normal exit path.
     */
    override fun onResume() {
        super.onResume()
        userInfo = presenter.currentUserInfo()
        userInfo ?: finishAfterTransition()
    }

    /**
     * Boolean.and is not short-circuiting, so all three checks run and every invalid row is
     * marked. For example, invalid personal info, valid profile and invalid CV mark two rows and
     * return false.
     */
    private fun validateRequiredFields(): Boolean = presenter
        .isPersonalInfoValid(userInfo).also { isPersonalInfoValid ->
            if (!isPersonalInfoValid) {
                nativeApplyComponent?.personalInfoRow?.markSelected()
            }
        }
        .and(presenter.isProfileDetailsValid(userInfo).also { isProfileDetailsValid ->
            if (!isProfileDetailsValid) {
                nativeApplyComponent?.profileDetailsRow?.markSelected()
            }
        })
        .and(presenter.isCvValid(userInfo).also { isCvValid ->
            if (!isCvValid) {
                nativeApplyComponent?.cvRow?.markSelected()
            }
        })

    private fun submitApplyDetails() {
        presenter.applyForListing(applyTypeDetails.listing, applyTypeDetails.showApplyResult)
    }

    private fun submitApplyWithUserInfo() {
        presenter.onScreenOpened(
            applyTypeDetails.listing.id,
            applyTypeDetails.listing.serverId,
            userInfo
        )
    }

    override fun openContextMenu(anchorView: View?) {
        presenter.onContextMenuOpened(applyTypeDetails.listing)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The sheet sees every result first. Request code 38 with RESULT_OK refreshes the profile.
        // Request code 23 with RESULT_OK and non-null data uploads the returned URI.
        bottomSheet.handleActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 38 && resultCode == Activity.RESULT_OK ->
                presenter.onProfileUpdated(userInfo)
            resultCode == Activity.RESULT_OK && requestCode == 23 && data != null -> {
                // The CV row stays disabled until onCvUploadFailed or onCvRowReset enables it
                // again.
                nativeApplyComponent?.cvRow?.isEnabled = false
                presenter.uploadCv(data.data)
            }
        }
    }

    /**
     * The status bar colour is set before super. The presenter is attached before user info is
     * read, and the content view is set before the setup steps that use the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        userInfo = presenter.currentUserInfo()
        setContentView(R.layout.sc_activity_bottom_sheet_apply)
        setupBottomSheet()
        setupTransitions(savedInstanceState)
        submitApplyWithUserInfo()
        // The browser button is nullable, so the click handler is attached only when that view
        // exists in the inflated layout.
        openInBrowserButton?.onClick(::onOpenInBrowserClick)
        outsideView.onClick(::closeBottomSheet)
        button.onClick(::onButtonClicked)
        permissionsDelegate.attachPermissionsView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setTransitionsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Each enable installs a new LayoutTransition; disabling removes it entirely.
            parentLayout.layoutTransition = LayoutTransition()
            parentLayout.enableChangeTransition()
        } else {
            parentLayout.layoutTransition = null
        }
    }

    private fun onButtonClicked() {
        // Native applications are validated and sent here; every other type goes straight to
        // presenter.applyForListing.
        if (applyTypeDetails is SCNativeApplyTypeDetails) {
            if (validateRequiredFields()) {
                presenter.sendNativeApplication(applyTypeDetails.listing, userInfo?.documents)
                // Passing false switches the screen into sending mode. Interaction is locked until
                // showBottomSheetReady or onErrorMessage passes true.
                setSendingState(false)
                bottomSheet.setSelected(false)
            }
        } else {
            submitApplyDetails()
        }
    }

    private fun bindUserInfo(userInfoModel: SCUserInfoModel) {
        nativeApplyComponent?.updateUserInfo(userInfoModel)
    }

    /**
     * Reverses onCvUploadOverlayShow: the overlay is cleared and hidden, and back presses work
     * again.
     */
    private fun hideOverlay() {
        nativeApplyComponent?.cvRow?.showTickIcon()
        overlayView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        overlayView.visibility = View.GONE
        backPressBlocked = false
    }

    override fun onBackPressed() {
        if (!backPressBlocked) {
            super.onBackPressed()
        }
    }

    override fun showMessage(uiMessage: UiMessage) {
        notificationUtil.showUiMessage(R.id.sc_activity_bottom_sheet_layout, uiMessage)
    }

    private fun setSendingState(isStateIncomplete: Boolean) {
        // With false, back is blocked, the sheet parts are disabled, the loader replaces the
        // button and the overlay is shown. With true, all of that is reversed. The button becomes
        // INVISIBLE rather than GONE, so it keeps its place in the layout.
        backPressBlocked = !isStateIncomplete
        bottomSheetHeader.isEnabled = isStateIncomplete
        bottomSheet.isEnabled = isStateIncomplete
        outsideView.isEnabled = isStateIncomplete
        setTransitionsEnabled(isStateIncomplete)
        if (!isStateIncomplete) {
            buttonSending.visibility = View.VISIBLE
            buttonSending.startLoading()
            button.visibility = View.INVISIBLE
            overlayView.visibility = View.VISIBLE
        } else {
            button.visibility = View.VISIBLE
            buttonSending.stopLoading()
            buttonSending.visibility = View.GONE
            overlayView.visibility = View.GONE
        }
    }

    override fun onRetryApply() {
        submitApplyDetails()
    }

    override fun onRetryCv() {
        submitApplyDetails()
    }

    override fun onCvUploadFailed(errorTitle: String?) {
        // A null or empty title shows the generic upload-failed string; otherwise the given title
        // is shown as a snackbar. Either way the CV row is enabled again.
        if (errorTitle.isNullOrEmpty()) {
            showMessage(UiMessage(R.string.sc_native_apply_could_not_upload_cv, 0))
        } else {
            notificationUtil.showSnackbar(R.id.sc_activity_bottom_sheet_layout, errorTitle, 0, null)
        }
        nativeApplyComponent?.cvRow?.isEnabled = true
    }

    override fun onCvRowReset() {
        hideOverlay()
        nativeApplyComponent?.cvRow?.isEnabled = true
    }

    override fun onCvRowClicked() {
        presenter.onCvRowClicked(userInfo)
    }

    override fun onErrorMessage(resId: Int) {
        // Leaves sending mode before showing the error, so the user can act on it.
        setSendingState(true)
        showMessage(UiMessage(resId, 0))
    }

    override fun onApplyStatusCompleted(applyStatus: ApplyStatusModel) {
        // Result code 1016 is returned and the sheet closes at once.
        resultCode = 1016
        this.applyStatus = applyStatus
        closeBottomSheet()
    }

    override fun onApplyStatusPending(applyStatus: ApplyStatusModel) {
        // Result code 1017 is recorded but the sheet stays open; it is returned only when the
        // sheet later finishes.
        resultCode = 1017
        this.applyStatus = applyStatus
    }

    override fun onApplyStatusUpdated(applyStatus: ApplyStatusModel) {
        // When showApplyResult is set, the status is written into the listing and the result
        // screen opens. applyStatus is not stored in that branch, so the result intent carries any
        // earlier value.
        resultCode = Activity.RESULT_OK
        if (applyTypeDetails.showApplyResult) {
            applyTypeDetails.listing.updateApplyStatus(applyStatus)
            navigator.openApplyResult(applyTypeDetails.listing, bottomSheet)
        } else {
            this.applyStatus = applyStatus
            closeBottomSheet()
        }
    }

    override fun onUserInfoLoaded(userInfo: SCUserInfoModel) {
        this.userInfo = userInfo
        bindUserInfo(userInfoModel = userInfo)
    }

    override fun navigateToApplyResult() {
        if (applyTypeDetails.showApplyResult) {
            navigator.openApplyResult(applyTypeDetails.listing, bottomSheet)
        }
    }

    override fun onSubmitRequested() {
        presenter.onSubmitRequested()
    }

    override fun onNavigateToCv() {
        navigator.openUserInfo(userInfo)
    }

    override fun onNavigateBack() {
        navigator.navigateBack()
    }

    override fun onSaveRequested() {
        presenter.onSaveRequested()
    }

    override fun showBottomSheetReady() {
        // Restores the interactive state before closing, so the exit is not drawn with the loader
        // showing.
        setSendingState(true)
        navigator.closeBottomSheet(bottomSheet)
    }

    override fun requestPermission(permission: String) {
        // Wraps the permission with request code 15, the code that onPermissionResult acts on.
        permissionsDelegate.onPermissionRequested(createPermissionModel(permission))
    }

    override fun onPermissionRequested(permissionModel: PermissionModel) {
        requestPermissionUtil.markPermissionRequested(permissionModel.permission)
        bottomSheet.handlePermissionRequest(permissionModel)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) = permissionsDelegate.onPermissionGranted(permissionModel)

    override fun onPermissionResult(permissionModel: PermissionModel) {
        // Only request code 15 is handled. Non-web flows open the file picker; the web flow passes
        // the result to its sheet.
        if (permissionModel.requestCode == 15) {
            when {
                applyTypeDetails !is SCWebApplyTypeDetails -> navigator.openFilePicker()
                else -> bottomSheet.handlePermissionResult(permissionModel)
            }
        }
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) = permissionsDelegate.onPermissionDenied(permissionModel)

    override fun closeBottomSheet() {
        navigator.closeBottomSheet(bottomSheet)
    }

    override fun onCvUploadCancelled() {
        hideOverlay()
        nativeApplyComponent?.updateCvSubtitle()
    }

    override fun onCvUploadOverlayShow() {
        // Blocks back and shows a dimmed overlay over the uploading CV row until hideOverlay runs.
        backPressBlocked = true
        nativeApplyComponent?.cvRow?.showUploading()
        overlayView.setBackgroundColor(ContextCompat.getColor(this, R.color.sc_black_30_opacity))
        overlayView.visibility = View.VISIBLE
    }

    private fun createPermissionModel(permission: String) = PermissionModel(
        permission,
        15,
        R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message
    )

    /**
     * The extra key must match the one read by the lazy applyTypeDetails property.
     */
    object IntentBuilder {

        @JvmStatic
        fun createIntent(packageContext: Context, applyTypeDetails: SCApplyTypeDetails): Intent =
            Intent(packageContext, SCBottomSheetApplyActivity::class.java).apply {
                putExtra("applyTypeDetails", applyTypeDetails)
            }
    }
}

/*
 * Shows an apply flow inside a bottom sheet that holds a web view. onCreate binds the views,
 * applies the tablet layout, starts the entry animation, builds the web view from applyTypeDetails
 * and hands it to the sheet. The presenter drives the flow, and its callbacks record a result code
 * and an ApplyInfo. finishAfterTransition returns these to the caller before the animator plays
 * the exit. Permission requests go through the delegate, and their results are passed back to the
 * sheet.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import butterknife.BindView

import com.stepstone.base.AppResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponent
import com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponentWebView
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.PermissionResultCallbacks
import com.stepstone.base.core.permissions.presentation.PermissionsContract
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.domain.model.ApplyInfo
import app.model.ApplyType
import com.stepstone.base.presentation.applynow.bottomsheet.ApplyNowContract
import com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory
import com.stepstone.base.presentation.applynow.bottomsheet.navigator.SCBottomSheetNavigator
import com.stepstone.base.presentation.applynowinternal.webview.ApplyNowWebHost
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.extensions.clicks

import javax.inject.Inject

/**
 * Calls made through the PermissionsDelegate interface go to the constructor's delegate via Kotlin
 * interface delegation; attach, request and destroy also call it directly.
 */
class SCBottomSheetApplyActivity(
    private val permissionsDelegate: PermissionsContract.PermissionsDelegate
) : SCActivity(),
    PermissionResultCallbacks,
    PermissionsContract.PermissionsDelegate by permissionsDelegate,
    ApplyNowContract.ApplyNowView,
    ApplyNowWebHost {

    /**
     * The system and the Factory use this no-argument constructor, which takes the permissions
     * delegate from DependencyInjector.
     */
    constructor() : this(DependencyInjector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    companion object {
        private const val APPLY_STATUS = "applyStatus"

        // Result codes reported back to the calling screen
        private const val RESULT_APPLIED_WITH_MESSAGE = 1016
        private const val RESULT_APPLYING = 1017

        // Request code of the storage permission needed for uploads
        private const val UPLOAD_PERMISSION_REQUEST_CODE = 15
    }

    @BindView
    lateinit var parentLayout: CoordinatorLayout

    @BindView
    lateinit var bottomSheet: SCApplyNowBottomSheetComponent

    @BindView
    lateinit var webViewNavigationBar: SCWebViewNavigationBarComponent

    @BindView
    lateinit var buttonLayout: FrameLayout

    @BindView
    lateinit var button: Button

    @BindView
    lateinit var openInBrowserButton: View

    @BindView
    lateinit var outsideView: View

    private lateinit var webView: View

    /**
     * Last ApplyInfo reported by the presenter; it survives recreation through the saved state and
     * is returned in the result intent.
     */
    private var applyStatus: ApplyInfo? = null

    /**
     * The extra injector sets this only for a non-null extra, so null means no details were
     * supplied.
     */
    @JvmField
    var applyTypeDetails: SCApplyTypeDetails? = null

    @Inject
    lateinit var dateFormatter: SCDateFormatter

    @Inject
    lateinit var navigator: SCBottomSheetNavigator

    @Inject
    lateinit var bottomSheetAnimatorFactory: SCBottomSheetAnimatorFactory

    @Inject
    lateinit var presenter: ApplyNowContract.ApplyNowPresenter

    @Inject
    lateinit var requestPermissionUtil: SCRequestPermissionUtil

    /**
     * Created on first access, in setupViews during onCreate, from the applyTypeDetails value at
     * that moment; later changes to the field do not reach the animator.
     */
    private val bottomSheetAnimator by lazy { bottomSheetAnimatorFactory.createAnimator(applyTypeDetails) }

    /**
     * Stays RESULT_CANCELED unless a presenter callback replaces it; finishAfterTransition sends
     * whatever value is current.
     */
    private var resultCode = Activity.RESULT_CANCELED

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(
            this,
            android.R.color.transparent
        )
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setContentView(AppResources.LayoutRes.sc_activity_bottom_sheet_apply)
        setupViews(savedInstanceState)
        addWebViewComponent()
        initPresenter()
        // addWebViewComponent must run first, because reading the lateinit webView before it is
        // set throws UninitializedPropertyAccessException.
        bottomSheet.show(webView, webViewNavigationBar)
        button.clicks { markOfferWithApplyFinishedState() }
        openInBrowserButton.clicks { onOpenInBrowserClick() }
        outsideView.clicks { closeBottomSheet() }
        // onDestroy calls onDestroy on the same delegate to release it.
        permissionsDelegate.attachPermissionsView(this)
    }

    override fun onWebApplyFinished() {
        markOfferWithApplyFinishedState()
    }

    /**
     * Does nothing when applyTypeDetails is null.
     */
    override fun openContextMenu(view: View) {
        applyTypeDetails?.let {
            presenter.onContextMenuOpened(it.offer())
        }
    }

    override fun onScreenReady() {
        this.applyTypeDetails?.apply {
            presenter.onOfferShown(offer())
        }
    }

    /**
     * A null applyStatus is stored as a null entry under the key, so it is restored as null.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.apply {
            putSerializable(
                APPLY_STATUS,
                applyStatus
            )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.apply {
            // When the bundle lacks the key, any applyStatus already set is kept.
            if (containsKey(APPLY_STATUS)) {
                applyStatus = getSerializable(APPLY_STATUS) as ApplyInfo?
            }
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // Tablet margins and peek height are applied before the animator prepares the views and
        // starts the entry animation.
        if (deviceConfigurationRepository.isTablet()) {
            applyTabletLayout()
        }
        bottomSheetAnimator.run {
            setUpViews(button, buttonLayout, webViewNavigationBar)
            animateIn(savedInstanceState, applyTypeDetails)
        }
    }

    /**
     * Offsets the parent layout by the split-mode result list width, which requires its layout
     * params to be FrameLayout.LayoutParams; saved-jobs entries also get a tablet peek height.
     */
    private fun applyTabletLayout() {
        (parentLayout.layoutParams as FrameLayout.LayoutParams).leftMargin =
            resources.getDimensionPixelSize(AppResources.Dimens.sc_result_list_in_split_mode_width)
        if (applyTypeDetails?.entryPoint() is SCListingScreenEntryPoint.MultipleListings.SavedJobs) {
            // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a
            // CoordinatorLayout child whose params hold a BottomSheetBehavior.
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight =
                    resources.getDimensionPixelSize(AppResources.Dimens.sc_bottom_sheet_peek_height_saved_jobs_tablet)
            }
        }
    }

    private fun addWebViewComponent() {
        // Requires applyTypeDetails to be an SCWebApplyTypeDetails; null or any other subtype
        // makes this cast throw during onCreate.
        val arguments = applyTypeDetails as SCWebApplyTypeDetails
        webView = SCApplyNowBottomSheetComponentWebView(
            this,
            arguments
        ).apply {
            setWebViewNavigationBar(webViewNavigationBar)
            setSystemPermissionsMechanismProvider(this@SCBottomSheetApplyActivity)
            webViewNavigationBar.setOnNavigationBarIconClickListener(this)
        }
        bottomSheet.addView(webView)
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go only to the sheet; the resultCode parameter shadows the field, so the
        // activity's own result code is left unchanged.
        bottomSheet.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == AppResources.ResourceIds.sc_menu_cancel_application) {
            applyTypeDetails?.run {
                // This return leaves onOptionsItemSelected with true; with null applyTypeDetails
                // the block is skipped and false is returned.
                presenter.cancelApplication(offer(), ApplyType.EXTERNAL)
                return true
            }
        }
        return false
    }

    /**
     * Reached from taps outside the sheet, from onAppliedWithMessage, and from onApplySuccess when
     * no success screen is enabled.
     */
    fun closeBottomSheet() {
        navigator.closeBottomSheet(bottomSheet)
    }

    private fun initPresenter() {
        applyTypeDetails?.apply {
            presenter.initialize(
                offer().id(),
                offer().applySource()
            )
        }
    }

    /**
     * Used by both the button and the web view's finish callback; isSuccessScreenEnabled tells the
     * presenter whether a success screen follows.
     */
    private fun markOfferWithApplyFinishedState() {
        applyTypeDetails?.apply {
            presenter.markApplyFinished(
                offer(),
                isSuccessScreenEnabled()
            )
        }
    }

    /**
     * Sets the result before the exit animation, so the caller gets resultCode and applyStatus
     * even though the platform finish comes later through finishAfterTransitionSuper.
     */
    override fun finishAfterTransition() {
        applyTypeDetails?.apply {
            presenter.onClose(offer())
            setResult(
                resultCode,
                createResultIntent(applyStatus)
            )
            bottomSheetAnimator.animateOut(applyTypeDetails, parentLayout)
        }
    }

    /**
     * Gives access to the platform finishAfterTransition, which the override above does not call.
     */
    fun finishAfterTransitionSuper() {
        super.finishAfterTransition()
    }

    /**
     * A null ApplyInfo still adds the APPLY_STATUS extra, with a null value.
     */
    private fun createResultIntent(applyStatusModel: ApplyInfo?): Intent {
        return Intent()
            .putExtra(
                APPLY_STATUS,
                applyStatusModel
            )
    }

    private fun onOpenInBrowserClick() {
        presenter.onOpenInBrowserClicked()
        // Passes null to openUrl when applyTypeDetails is absent.
        navigator.openUrl(applyTypeDetails?.offer()?.applyUrl())
    }

    /**
     * Unlike onApplying, this closes the sheet at once after recording the status to return.
     */
    override fun onAppliedWithMessage(applyInfo: ApplyInfo) {
        resultCode = RESULT_APPLIED_WITH_MESSAGE
        applyStatus = applyInfo
        closeBottomSheet()
    }

    /**
     * Records an in-progress result but keeps the sheet open, so a later callback can still
     * overwrite both values.
     */
    override fun onApplying(applyInfo: ApplyInfo) {
        resultCode = RESULT_APPLYING
        applyStatus = applyInfo
    }

    /**
     * resultCode becomes RESULT_OK even when applyTypeDetails is null; with a success screen the
     * status goes onto the offer and applyStatus keeps its earlier value.
     */
    override fun onApplySuccess(applyInfo: ApplyInfo) {
        resultCode = Activity.RESULT_OK
        applyTypeDetails?.run {
            if (!isSuccessScreenEnabled()) {
                applyStatus = applyInfo
                closeBottomSheet()
            } else {
                offer().updateApplyStatus(applyInfo)
                navigator.openSuccessScreen(offer(), bottomSheet)
            }
        }
    }

    /**
     * Every request uses UPLOAD_PERMISSION_REQUEST_CODE, the only code onPermissionDenied reacts
     * to.
     */
    override fun requestSystemPermission(permission: String) {
        permissionsDelegate.requestPermission(createPermissionModel(permission))
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        requestPermissionUtil.markPermissionRequested(permissionModel.permission())
        bottomSheet.showPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        if (permissionModel.requestCode() == UPLOAD_PERMISSION_REQUEST_CODE) {
            bottomSheet.showPermissionDenied(permissionModel)
        }
    }

    private fun createPermissionModel(permission: String) = PermissionModel(
        permission,
        UPLOAD_PERMISSION_REQUEST_CODE,
        AppResources.ResourceIdsString.sc_snackbar_grant_permission_read_external_storage_for_upload_message
    )

    override fun hasDefaultToolbar(): Boolean = false
}

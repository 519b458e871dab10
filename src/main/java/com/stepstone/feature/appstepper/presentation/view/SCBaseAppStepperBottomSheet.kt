/*
 * Provides a base bottom sheet dialog for the app stepper. It has a shared frame with a header,
 * two buttons and step-back and hide icons, and each subclass inflates its own content into that
 * frame and supplies its texts, its view model and an optional step-back dialog type. Setup
 * follows the lifecycle order: onCreate injects dependencies and passes the apply status argument
 * to the view model, onViewCreated adds the subclass content, onActivityCreated wires clicks and
 * texts, and onStart sizes and expands the sheet. Subclasses open confirmation dialogs through the
 * protected show methods, which keep the open dialog so that onDestroy can dismiss it.
 */
package com.stepstone.feature.appstepper.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.core.common.os.OsVersion
import com.stepstone.base.core.common.view.toVisibility
import com.stepstone.base.domain.model.SCApplyStatusModel
import com.stepstone.base.domain.model.SCApplyTypeModel
import com.stepstone.base.domain.repository.DeviceConfigurationRepository
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.bindClick
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.viewmodel.AppStepperViewModel
import javax.inject.Inject

abstract class SCBaseAppStepperBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var archiveDialogProvider: SCArchiveDialogProvider

    @Inject
    lateinit var stepBackDialogProvider: SCStepBackDialogProvider

    @Inject
    lateinit var deviceConfigurationRepository: DeviceConfigurationRepository

    abstract val viewModel: AppStepperViewModel

    abstract val contentLayoutId: Int

    abstract fun getHeaderTextId(): Int

    abstract fun getPrimaryButtonTextId(): Int

    abstract fun getSecondaryButtonTextId(): Int

    /**
     * When this is null, showStepBackDialog shows nothing.
     */
    abstract val stepBackDialogType: SCStepBackDialogProvider.DialogType?

    open val isStepBackVisible: Boolean
        get() = true

    /**
     * Holds the last dialog opened by either show method. A newer dialog replaces the reference,
     * so onDestroy dismisses only the most recent one.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * This is a required argument. It is first read in onCreate, and a missing value, or one of
     * another type, throws IllegalArgumentException with the key as its message.
     */
    protected val applyStatusModel: SCApplyStatusModel by lazy {
        arguments?.get(APPLY_STATUS_MODEL_KEY) as? SCApplyStatusModel ?: throw IllegalArgumentException(APPLY_STATUS_MODEL_KEY)
    }
    /**
     * This is optional: it is null when the argument is absent or of another type. It is handed as
     * is to setApplyType when the primary button is tapped.
     */
    protected val applyTypeModel: SCApplyTypeModel? by lazy {
        arguments?.get(APPLY_TYPE_MODEL_KEY) as? SCApplyTypeModel
    }

    /**
     * This is read only when split mode is enabled, because the && in applySplitModeWidth
     * short-circuits. So a missing argument throws only on split-mode devices.
     */
    private val isSingleListingViewMode: Boolean by lazy {
        arguments?.get(IS_SINGLE_LISTING_VIEW_MODE_KEY) as? Boolean ?: throw IllegalArgumentException(IS_SINGLE_LISTING_VIEW_MODE_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sc_fragment_appstepper_base_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the sheetContent frame as root with the default attachToRoot adds the subclass
        // layout inside it.
        layoutInflater
            .inflate(contentLayoutId, requireView().findViewById<FrameLayout>(R.id.sheetContent))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These steps call requireView and requireDialog, so they need both the view and the
        // dialog to exist by this point.
        setupEdgeToEdge()
        setupClickListeners()
        bindTexts()
        updateStepBackVisibility()
    }

    override fun onStart() {
        super.onStart()
        applySplitModeWidth()
        expandSheet()
    }

    @SuppressLint("InlinedApi")
    private fun setupEdgeToEdge() {
        // The edge-to-edge window setup applies only on Android 11 and later, and only when the
        // repository enables it.
        if (OsVersion.atLeastR()) {
            if (deviceConfigurationRepository.isEdgeToEdgeEnabled) {
                requireDialog().window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    // Turning off fitsSystemWindows on the material container lets the sheet draw
                    // behind the system bars.
                    findViewById<View>(com.google.android.material.R.id.container)?.fitsSystemWindows = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is attached to a non-Activity context. The injected
        // providers and repository are used only after this call.
        DependencyInjector.inject(this, context as Activity)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_Rounded)
        // Reading applyStatusModel here makes a missing required argument fail at creation.
        viewModel.setApplyStatusModel(applyStatusModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still open so that it does not outlive the fragment.
        currentDialog?.dismiss()
    }

    private fun setupClickListeners() {
        requireView()
            .findViewById<Button>(R.id.sheetPrimaryButton)
            .bindClick {
                viewModel.setApplyType(applyTypeModel)
            }
        requireView()
            .findViewById<Button>(R.id.sheetSecondaryButton)
            .bindClick(viewModel::onSecondaryButtonClicked)

        requireView()
            .findViewById<ImageView>(R.id.sheetStepBack)
            .bindClick(viewModel::onStepBackClicked)

        requireView()
            .findViewById<ImageView>(R.id.sheetHide)
            .bindClick(this::dismiss)
    }

    private fun applySplitModeWidth() {
        // In split mode, with a display 2000 px wide and a list width of 700 px, the sheet becomes
        // 1300 px wide, full height, and aligned to the end edge.
        if (deviceConfigurationRepository.isSplitModeEnabled && !isSingleListingViewMode) {
            setSheetWidth()
        }
    }

    // Leaves room for the result list shown beside the sheet in split mode.
    private fun setSheetWidth() {
        val splitModeWidth = resources.getDimensionPixelSize(R.dimen.sc_result_list_in_split_mode_width)
        val size = Point()
        requireDialog().window?.apply {
            windowManager.defaultDisplay.getSize(size)
            setLayout(size.x - splitModeWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.END)
        }
    }

    private fun bindTexts() {
        val res: Resources = resources
        requireView().findViewById<TextView>(R.id.sheetHeader).text = res.getText(getHeaderTextId())
        requireView().findViewById<Button>(R.id.sheetPrimaryButton).text = res.getText(getPrimaryButtonTextId())
        requireView().findViewById<Button>(R.id.sheetSecondaryButton).text = res.getText(getSecondaryButtonTextId())
    }

    private fun updateStepBackVisibility() {
        requireView().findViewById<ImageView>(R.id.sheetStepBack).visibility = isStepBackVisible.toVisibility()
    }

    private fun expandSheet() {
        // The fragment's root view sits inside the dialog's bottom sheet container. Expanding that
        // container's behavior opens the sheet fully, and the cast throws if the view is null.
        val bottomSheet = view?.parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    protected fun showStepBackDialog() {
        stepBackDialogType?.let {
            // Confirming the dialog calls goStepBack on the view model.
            currentDialog = stepBackDialogProvider.createDialog(it, viewModel::goStepBack)
                .also { dialog -> dialog.show() }
        }
    }

    protected fun showArchiveDialog(
        dialogType: SCArchiveDialogProvider.DialogType
    ) {
        currentDialog = archiveDialogProvider.createDialog(
            dialogType = dialogType,
            onArchiveConfirmClicked = viewModel::onArchiveConfirmed,
            onArchiveCancelClicked = viewModel::onArchiveCancelled
        ).also { it.show() }
    }

    companion object {
        const val APPLY_STATUS_MODEL_KEY = "applyStatusModelKey"
        const val APPLY_TYPE_MODEL_KEY = "applyTypeModelKey"
        const val IS_SINGLE_LISTING_VIEW_MODE_KEY = "isSingleListingViewModeKey"
    }
}

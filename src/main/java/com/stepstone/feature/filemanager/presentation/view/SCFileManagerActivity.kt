/*
 * A screen that lists the user's attachments of one type, taken from the intent, and lets the user
 * select, add, preview, remove and save them. Nearly all state lives in SCFileManagerViewModel.
 * The activity forwards clicks, adapter callbacks, permission results and picker results to it. It
 * renders fileState into the adapter and turns each ViewEvent into a dialog, a message, navigation
 * or a permission request. onCreate must inflate the binding before the views are set up, and it
 * attaches the permissions delegate after the observers are registered.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.SCFileManagerListener
import ci.PermissionModel
import ci.SCPermissionRequester
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCDividerDecoration
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.filemanager.presentation.navigation.SCFileManagerNavigator
import com.stepstone.feature.filemanager.presentation.view.list.adapter.FileManagerAdapter
import com.stepstone.feature.filemanager.presentation.viewmodel.SCFileManagerViewModel
import fj.click
import hk.FileInfoPresentationModel
import hk.UserAttachmentModel
import app.labels.StringResources
import im.getInstance
import th.PermissionProvider
import toothpick.ktp.delegate.inject
import v50.Logger
import yh.exhaustive
import yq.FileManagerBinding

/**
 * Interface delegation forwards every SCSystemPermissionsInteractionDelegate member to
 * permissionsDelegate, so the activity and its explicit onViewAttached, askForPermission and
 * onDestroy calls use one shared instance.
 */
class SCFileManagerActivity(private val permissionsDelegate: SCSystemPermissionsInteractionDelegate) : SCActivity(),
    SCFileManagerListener, SCPermissionRequester,
    SCSystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Android creates activities through a no-argument constructor, so this one resolves the
     * delegate with getInstance.
     */
    constructor() : this(getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    private lateinit var binding: FileManagerBinding

    private val fileManagerNavigator: SCFileManagerNavigator by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()
    private val fileListAdapter: FileManagerAdapter by inject()
    private val fileFormatStringProvider: SCFileFormatStringProvider by inject()
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by inject()

    /**
     * Read on first access, which happens in loadFiles during onCreate, once the intent is
     * available. Because the default is null, a missing or non-String extra throws at that point.
     */
    private val attachmentType by lazy(AttachmentTypeProvider(this, "attachmentType", null))
    /**
     * Null when the extra is absent or not a String.
     */
    private val listingId by lazy(ListingIdProvider(this, "listingId", null))

    /**
     * Lazy, so the view model is obtained only after the activity is attached, through the shared
     * ViewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, getInstance(ViewModelFactory::class.java)).get(SCFileManagerViewModel::class.java)
    }

    private fun navigateBack() {
        fileManagerNavigator.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The work runs through activityLifecycleExecutionDelay rather than inline. A cancelled
        // result, a different request code or a missing Uri leads to refreshSortedFiles instead of
        // adding a file.
        activityLifecycleExecutionDelay.execute {
            if (isValidFileResult(resultCode, requestCode, data)) {
                Logger.log("Selected file Uri: ${data?.data}")
                data?.data?.let {
                    viewModel.addExternalFile(it)
                }
            } else {
                viewModel.refreshSortedFiles()
            }
        }
    }

    /**
     * For example, RESULT_OK with request code 14 and a data Uri returns true. RESULT_CANCELED,
     * code 17 or a null Uri returns false.
     */
    private fun isValidFileResult(resultCode: Int, requestCode: Int, data: Intent?): Boolean {
        return resultCode == RESULT_OK &&
                requestCode == 14 &&
                data?.data != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading starts before the views exist. Results reach the screen only through the
        // observers registered two lines later.
        loadFiles()
        setupViews()
        observeViewModel()
        permissionsDelegate.onViewAttached(this)
    }

    private fun loadFiles() {
        viewModel.loadAttachmentsOfType(attachmentType, listingId)
    }

    private fun setupViews() {
        with(binding) {
            // Only the exact value "OTHER" selects the other-documents texts. Any other type gets
            // the CV title and info text, and only that branch relabels the add-new-file title.
            if (attachmentType == "OTHER") {
                setTitle(StringResources.profile_files_other_documents_title)
                infoText.setText(buildOtherDocumentsInfo())
            } else {
                setTitle(StringResources.profile_files_cv_title)
                infoText.setText(resources.getString(StringResources.file_manager_cv_info_select))
                addNewFile.title.setText(resources.getString(StringResources.file_manager_add_new_cv_title))
            }



            addNewFile.sizeDescription.setText(fileFormatStringProvider.getFileSizeDescription())
            // Tapping the add area starts the permission flow, not the picker.
            // buildPermissionModel attaches request code 17, and the picker opens only once the
            // view model reacts, for example with an Empty event.
            addNewFile.addNewFileContainer.click {
                onPermissionNeeded(PermissionProvider.getPermission("android.permission.READ_EXTERNAL_STORAGE"))
            }
            saveFilesButton.click(::onSaveButtonClicked)
            // With this registration, the adapter's select, add and remove callbacks come back to
            // the listener methods below.
            fileListAdapter.setFileSettingsListener(this@SCFileManagerActivity)
            with(recyclerView) {
                adapter = fileListAdapter

                val divider = SCDividerDecoration(context, RecyclerView.VERTICAL)
                val dividerDrawable =
                    ContextCompat.getDrawable(context, wq.R.drawable.sc_file_list_divider)
                // The custom divider is applied only when the drawable resolves; otherwise the
                // decoration keeps its own default.
                if (dividerDrawable != null) {
                    divider.setDrawable(dividerDrawable)
                }
                addItemDecoration(divider)
            }

            viewModel.initializeFiles(viewModel.currentFiles)
        }
    }

    private fun observeViewModel() {
        // Each emission replaces the whole adapter list through submitList, which diffs it against
        // the previous list.
        viewModel.fileState.observe(this) { files ->
            fileListAdapter.submitList(files)
        }
        viewModel.events.observe(this) { screenAction ->
            when (screenAction) {
                is SCFileManagerViewModel.ViewEvent.ShowErrorDialog ->
                    showErrorDialog(screenAction.errorTitle, screenAction.errorMessage)
                is SCFileManagerViewModel.ViewEvent.PermissionRequest ->
                    requestPermission(screenAction.permissionModel)
                is SCFileManagerViewModel.ViewEvent.OpenFilePreview ->
                    openFileDetails(screenAction.fileInfoModel.userAttachmentModel)
                // Empty opens the file picker, whose result returns through onActivityResult.
                SCFileManagerViewModel.ViewEvent.Empty ->
                    openNewFileScreen()
                SCFileManagerViewModel.ViewEvent.Error ->
                    showMessage(SCMessage(StringResources.generic_error))
                is SCFileManagerViewModel.ViewEvent.ShowMessage ->
                    showMessage(SCMessage(screenAction.message))
                // Reset closes the screen through the navigator.
                SCFileManagerViewModel.ViewEvent.Reset ->
                    navigateBack()
            }.exhaustive
        }
    }

    private fun openNewFileScreen() {
        fileManagerNavigator.openFilePicker()
    }

    private fun openFileDetails(userAttachmentModel: UserAttachmentModel) {
        // Preview navigation is skipped whenever canNavigate() returns false.
        if (canNavigate()) {
            fileManagerNavigator.openAttachment(userAttachmentModel)
        }
    }

    private fun onSaveButtonClicked() {
        viewModel.storeSelectedFiles()
    }

    private fun buildOtherDocumentsInfo(): String {
        // The maximum count comes from an integer resource and is formatted into the info string.
        val maxAttachmentsCount =
            resources.getInteger(qf.R.integer.sc_settings_supported_additional_attachments_max_count)
        return getString(
            StringResources.file_manager_other_documents_info_select,
            maxAttachmentsCount
        )
    }

    /**
     * Wraps a single permission with request code 17 and the rationale text that the delegate
     * uses.
     */
    private fun buildPermissionModel(permission: String) = PermissionModel(
        listOf(permission),
        17,
        StringResources.generic_grant_permission_files_message,
    )

    private fun showErrorDialog(errorTitle: String, errorMessage: String) {
        AlertDialog.Builder(this)
            .setTitle(errorTitle)
            .setMessage(errorMessage)
            .setPositiveButton(StringResources.generic_ok, null)
            .create()
            .show()
    }

    private fun requestPermission(permissionModel: PermissionModel) {
        requestPermissionUtil.requestPermissions(permissionModel.permissions)
    }

    /**
     * The adapter callbacks map as follows: updated toggles selection, added opens a preview, and
     * removed deletes the file in the view model.
     */
    override fun onAttachmentUpdated(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.toggleFileSelection(fileInfoPresentationModel)
    }

    override fun onAttachmentAdded(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.previewFile(fileInfoPresentationModel)
    }

    override fun onAttachmentRemoved(fileInfoPresentationModel: FileInfoPresentationModel) {
        viewModel.removeFile(fileInfoPresentationModel)
    }

    /**
     * Denied and granted results go to different view model methods, each receiving the same
     * PermissionModel.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        viewModel.onPermissionResult(permissionModel)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        viewModel.onPermissionGranted(permissionModel)
    }

    override fun onPermissionNeeded(permission: String) {
        permissionsDelegate.askForPermission(buildPermissionModel(permission))
    }

    override fun showMessage(message: SCMessage) {
        // Every message, including generic errors and messages from the view model, is copied with
        // duration 0 before display.
        messageDisplayer.showMessage(message.copy(duration = 0))
    }

    override fun onDestroy() {
        // Releases the delegate that was attached in onCreate, before the base class tears down.
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // The listing id is pushed to the adapter on every resume, including a null id.
        fileListAdapter.setListingId(listingId)
        super.onResume()
    }
}

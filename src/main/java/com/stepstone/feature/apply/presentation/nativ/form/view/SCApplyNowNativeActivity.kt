/*
 * Runs a native job-application form for one listing. The Launcher puts the listing and user
 * profile into the intent; onCreate reads them and passes them to the injected presenter. The
 * activity then serves as the MVP view that the presenter drives: it inflates the contact-details
 * and additional-documents cards into scrollViewContent, toggles their cells and shows messages
 * and dialogs. Results from activities it started come back through onActivityResult and are
 * routed to the presenter by request and result code. Permission handling goes to
 * permissionsDelegate, which is registered in onCreate and torn down in onDestroy.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProviders

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.domain.model.SCListingModel
import com.stepstone.base.domain.model.SCUserAttachmentModel
import app.model.SCUserInfoModel
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.injection.createRequiredReference
import com.stepstone.base.util.message.UiMessage
import com.stepstone.base.util.view.bindClicks
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.nativ.form.ApplyNowNativeMvpPresenter
import com.stepstone.feature.apply.presentation.nativ.form.ApplyNowNativeMvpView
import com.stepstone.feature.apply.presentation.nativ.form.view.card.additionaldocuments.SCApplyNowNativeAdditionalDocumentsComponent
import com.stepstone.feature.apply.presentation.nativ.form.view.card.additionaldocuments.model.AdditionalDocumentItem
import com.stepstone.feature.apply.presentation.nativ.form.view.card.contactdetail.SCApplyNowNativeContactDetailsComponent
import com.stepstone.feature.apply.presentation.nativ.form.view.configurator.SCNativeApplyViewConfigurator
import com.stepstone.feature.apply.presentation.nativ.form.view.dialog.BaseAlertState
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.NativeApplyViewModel

import javax.inject.Inject

class SCApplyNowNativeActivity(private val permissionsDelegate: PermissionsInteractionDelegate) : SCActivity(),
    ApplyNowNativeMvpView, BaseAlertState.ApplyNowNativeView,
    PermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Android creates activities through a no-argument constructor, so this one supplies the
     * delegate from createRequiredReference with the system-permissions implementation class; the
     * primary constructor lets a different delegate be passed in.
     */
    constructor() : this(createRequiredReference(SCSystemPermissionsInteractionDelegateImpl::class.java))

    @Inject
    lateinit var presenter: ApplyNowNativeMvpPresenter

    @Inject
    lateinit var intentUtil: SCIntentUtil

    @Inject
    lateinit var requestPermissionUtil: SCRequestPermissionUtil

    @Inject
    lateinit var nativeApplyViewConfigurator: SCNativeApplyViewConfigurator

    // Required intent extras; a missing or mistyped extra fails with the extra key as message
    private val listingModel: SCListingModel by lazy {
        requireNotNull(intent?.extras?.get("listing") as? SCListingModel) { "listing" }
    }
    private val userInfoModel: SCUserInfoModel by lazy {
        requireNotNull(intent?.extras?.get("userProfile") as? SCUserInfoModel) { "userProfile" }
    }

    private var contactDetailsComponent: SCApplyNowNativeContactDetailsComponent? = null
    private var progressDialog: ProgressDialog? = null
    private var additionalDocumentsComponent: SCApplyNowNativeAdditionalDocumentsComponent? = null
    private var additionalDocumentsCard: View? = null

    /**
     * These are read in onCreate, configureViews and setJobDescription; a lateinit property read
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var jobDescriptionTextView: TextView
    lateinit var scrollViewContent: ViewGroup
    lateinit var sendApplicationButton: Button

    /**
     * Both values come from the lazily read listing extra, so a missing extra fails here on first
     * access.
     */
    override fun loadInitialData() {
        presenter.loadInitialData(listingModel.id, listingModel.detailsUrl)
    }

    override fun configureViews() {
        nativeApplyViewConfigurator.addUserDisclaimer(scrollViewContent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * attachView runs before onViewCreated and initialize so the presenter already has its view
     * when it starts calling back. onViewCreated runs on every creation, but initialize runs only
     * on a fresh start: when the activity is recreated with a saved bundle, setup is not repeated.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_native_apply_now)

        presenter.attachView(this)

        presenter.onViewCreated(listingModel, userInfoModel)
        if (savedInstanceState == null) {
            presenter.initialize(this, listingModel.detailsUrl, userInfoModel.profileId)
        }

        sendApplicationButton.bindClicks(this::onSendApplicationButtonClicked)
        permissionsDelegate.registerPermissionView(this)
    }

    /**
     * The presenter is detached after super.onDestroy and before the delegate is released, so no
     * view callbacks reach a destroyed activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        permissionsDelegate.onDestroy()
    }

    /**
     * Any dismissal of the alert created in handleApplyResultCode closes the whole form.
     */
    override fun onDialogDismissed(dialog: DialogInterface) {
        finish()
    }

    /**
     * super is not called, so the caller receives 1017 instead of the default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(1017)
        finish()
    }

    /**
     * The touch is still dispatched normally after a close has been triggered.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (shouldCloseOnTouch(ev)) {
            onBackPressed()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * ViewModelProviders scopes the model to this activity, so every call returns the same
     * instance, and it survives configuration changes.
     */
    override fun getViewModel(): NativeApplyViewModel {
        return ViewModelProviders.of(this).get(NativeApplyViewModel::class.java)
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sc_activity_apply, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cancel item goes to the presenter; every other item keeps the default handling.
        return if (item.itemId == R.id.sc_menu_cancel_application) {
            presenter.onCancelApplication()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The checks are separate ifs, not a chain. For example, request 22 with result 1006 and an
     * "attachment" extra skips the first two blocks and reaches handleAttachmentResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // edited cover letter returned
        if (requestCode == 21 && resultCode == 1011 && data != null) {
            val coverLetter = data.getStringExtra("coverLetter")
            presenter.onCoverLetterChanged(coverLetter)
        }

        // result of sending the application
        if (requestCode == 24) {
            handleApplyResultCode(resultCode)
        }

        // attachment picked or replaced
        if (requestCode == 22 || requestCode == 31) {
            handleAttachmentResult(resultCode, data)
        }
    }

    /**
     * RESULT_OK is passed on to the caller before finishing. 1010 shows the send-failure message.
     * 1013 shows a BaseAlertState dialog that uses this activity as both context and view, so
     * dismissing it finishes the activity. Any other code is ignored.
     */
    private fun handleApplyResultCode(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            1010 -> {
                notificationUtil.showMessage(UiMessage(R.string.sc_error_failed_sending_application, 0))
            }
            1013 -> {
                BaseAlertState(this, this).createDialog().show()
            }
            else -> {
            }
        }
    }

    /**
     * The add case is checked first, then the replace case. Anything else, such as 1006 without an
     * "attachment" extra or a cancelled pick, is passed on as the raw result code.
     */
    private fun handleAttachmentResult(resultCode: Int, intent: Intent?) {
        if (isAttachmentResult(resultCode, intent)) {
            val attachment = intent?.getSerializableExtra("attachment") as SCUserAttachmentModel
            presenter.onAttachmentAdded(attachment)
        } else if (isReplaceAttachmentResult(resultCode, intent)) {
            val attachment = intent?.getSerializableExtra("attachment") as SCUserAttachmentModel
            // getStringExtra returns null when the key is absent, so the presenter may get a null
            // old id.
            val oldAttachmentId = intent.getStringExtra("oldAttachmentId")
            presenter.onAttachmentReplaced(attachment, oldAttachmentId)
        } else {
            presenter.onAttachmentSelectionResult(resultCode)
        }
    }

    private fun isAttachmentResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == 1006 && intent != null && intent.hasExtra("attachment")
    }

    private fun isReplaceAttachmentResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == 1015 && intent != null && intent.hasExtra("attachment")
    }

    /**
     * The toolbar is set up again, with a null second argument, every time the description is set.
     */
    override fun setJobDescription(description: String?) {
        jobDescriptionTextView.text = description
        setupToolbar(toolbar, null)
    }

    /**
     * GONE also frees the card's layout space; before showAdditionalDocuments has run, the card is
     * null and this does nothing.
     */
    override fun setAdditionalDocumentsVisible(visible: Boolean) {
        if (visible) {
            additionalDocumentsCard?.visibility = View.VISIBLE
        } else {
            additionalDocumentsCard?.visibility = View.GONE
        }
    }

    /**
     * Passing scrollViewContent as root attaches the inflated layout to it and returns the
     * container, so the lookup searches the container. The presenter receives item clicks.
     * setUserInfo is called only after the field is assigned, because it does nothing while the
     * component is null.
     */
    override fun showContactDetails(userInfoModel: SCUserInfoModel) {
        contactDetailsComponent = LayoutInflater.from(this).inflate(R.layout.sc_component_native_apply_now_contact_details, scrollViewContent)
                .findViewById(R.id.sc_contact_details_component)
        contactDetailsComponent?.setNativeApplyItemOnClickListener(presenter)
        setUserInfo(userInfoModel)
    }

    /**
     * The card is kept for setAdditionalDocumentsVisible, and the component inside it gets the
     * presenter as its listener.
     */
    override fun showAdditionalDocuments(nativeApplyViewModel: NativeApplyViewModel) {
        additionalDocumentsCard = LayoutInflater.from(this).inflate(R.layout.sc_component_native_apply_now_additional_documents, scrollViewContent)
                .findViewById(R.id.sc_additional_documents_component_card)
        additionalDocumentsComponent = additionalDocumentsCard?.findViewById(R.id.sc_additional_documents_component)
        additionalDocumentsComponent?.setListener(presenter)
    }

    override fun showUnsupportedFileTypeDialog(fileExtension: String) {
        // Positive: open a file of this extension directly if some activity can handle that
        // intent, otherwise use the chooser intent. Negative: just close the dialog.
        AlertDialog.Builder(this).setMessage(getString(R.string.sc_dialog_unsupported_file_type, fileExtension))
                .setPositiveButton(getString(R.string.sc_btn_dialog_unsupported_file_type)) { _, _ ->
                    val openFileIntent = intentUtil.createOpenFileIntent(fileExtension)
                    if (intentUtil.canHandleIntent(openFileIntent)) {
                        startActivity(openFileIntent)
                    } else {
                        startActivity(intentUtil.createChooserIntent(fileExtension))
                    }
                }
                .setNegativeButton(R.string.sc_btn_alert_cancel) { _, _ -> }
                .show()
    }

    /**
     * Shown through the notification util with 0 as the second argument, like the other messages
     * in this class.
     */
    override fun showMessage(@StringRes messageResId: Int) {
        notificationUtil.showMessage(UiMessage(messageResId, 0))
    }

    /**
     * This and the cell setters below forward to the contact-details component and do nothing
     * until showContactDetails has created it.
     */
    override fun setUserInfo(userInfoModel: SCUserInfoModel) {
        contactDetailsComponent?.setUserInfo(userInfoModel)
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        sendApplicationButton.isEnabled = enabled
    }

    override fun setCoverLetterVisible(visible: Boolean) {
        contactDetailsComponent?.setCoverLetterVisible(visible)
    }

    override fun setCvCellVisible(visible: Boolean) {
        contactDetailsComponent?.setCVCellVisible(visible)
    }

    override fun setCvDownloadable(downloadable: Boolean) {
        contactDetailsComponent?.setIsCVDownloadable(downloadable)
    }

    override fun setAddCvVisible(visible: Boolean) {
        contactDetailsComponent?.setAddCVButtonVisible(visible)
    }

    override fun setAdditionalDocuments(documentList: List<AdditionalDocumentItem>?) {
        additionalDocumentsComponent?.setList(documentList!!)
    }

    override fun addAttachment(attachment: SCUserAttachmentModel) {
        contactDetailsComponent?.bindAttachment(attachment)
    }

    override fun showError(error: String) {
        notificationUtil.showText(error, 0)
    }

    /**
     * Only the most recent dialog is kept; dismissProgressDialog closes that one, or does nothing
     * when none was shown.
     */
    override fun showDownloadingDialog(fileName: String) {
        progressDialog = ProgressDialog.show(this, "", getString(R.string.sc_native_apply_downloading_file, fileName))
    }

    override fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * The send button is the shared element for the transition named by the
     * sc_transition_morph_view string. The user id comes from the activity-scoped ViewModel and
     * may be null.
     */
    private fun onSendApplicationButtonClicked() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, sendApplicationButton, getString(R.string.sc_transition_morph_view)
        )
        presenter.sendApplication(listingModel, getViewModel().getUserInfo()?.id, options.toBundle())
    }

    /**
     * Builds a READ_EXTERNAL_STORAGE model for the caller's request code and hands it to the
     * delegate's showPermissionError.
     */
    override fun requestReadStoragePermission(requestCode: Int) {
        permissionsDelegate.showPermissionError(createReadStoragePermission(requestCode))
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        presenter.onPermissionGranted(permissionModel)
    }

    /**
     * The permission is marked as requested before the presenter reacts to the denial.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.markPermissionRequested(permissionModel.permission)
        presenter.onPermissionDenied(permissionModel)
    }

    /**
     * This activity is passed as the model's last argument, next to the permission, request code
     * and message resource.
     */
    private fun createReadStoragePermission(requestCode: Int): PermissionModel {
        return PermissionModel(Manifest.permission.READ_EXTERNAL_STORAGE, requestCode,
            R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message,
            this)
    }

    /**
     * The "listing" and "userProfile" keys must match the keys read by the lazy properties, or the
     * activity fails on first access.
     */
    object Launcher {
        @JvmStatic
        fun createIntent(context: Context, listing: SCListingModel, userInfoModel: SCUserInfoModel): Intent {
            val intent = Intent(context, SCApplyNowNativeActivity::class.java)

            intent.putExtra("listing", listing)
            intent.putExtra("userProfile", userInfoModel)
            return intent
        }
    }
}

/*
 * Runs the native apply screen. The presenter is attached and initialized in onCreate, and then
 * calls back into this activity to inflate the contact-details and additional-documents cards into
 * the scroll container and to switch their parts on and off. Results from child activities are
 * routed by request code to the presenter. Storage permission requests go through the held
 * permissions delegate. listingModel and userInfoModel must be set before onCreate runs, because
 * onCreate reads both straight away.
 */
package com.stepstone.base.presentation.applynownative.view

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.stepstone.base.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsContract
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import app.profile.model.Attachment
import com.stepstone.base.domain.model.Listing
import app.model.SCUserInfoModel
import com.stepstone.base.presentation.applynownative.ApplyNowContract
import com.stepstone.base.presentation.applynownative.view.dialog.UnsupportedFileDialog
import com.stepstone.base.presentation.applynownative.view.card.ApplyNowCardListener
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.SCApplyNowNativeAdditionalDocumentsComponent
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.AdditionalDocumentItem
import com.stepstone.base.presentation.applynownative.view.card.contactdetail.SCApplyNowNativeContactDetailsComponent
import com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator
import com.stepstone.base.presentation.applynownative.viewmodel.SCNativeApplyViewModel
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.view.ViewClickBinder
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.message.NotificationMessage

import javax.inject.Inject

/**
 * The activity is itself a PermissionsDelegate, but every delegate call it receives is forwarded
 * to the delegate passed in here, so that delegate holds the real permission state.
 */
class SCApplyNowNativeActivity(private val permissionsDelegate: PermissionsContract.PermissionsDelegate) : SCActivity(),
        PermissionsContract.PermissionsDelegate,
        ApplyNowContract.ApplyNowNativeView,
        UnsupportedFileDialog.UnsupportedFileListener {

    /**
     * The no-argument constructor takes the delegate from DependencyInjector; both Android and the
     * factory create the activity through this constructor.
     */
    constructor() : this(DependencyInjector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    @Inject lateinit var nativeApplyViewConfigurator: SCNativeApplyViewConfigurator
    @Inject lateinit var intentUtil: SCIntentUtil
    @Inject lateinit var requestPermissionUtil: SCRequestPermissionUtil

    @BindView(R.id.sc_scroll_view_content) lateinit var scrollViewContent: ViewGroup
    @BindView(R.id.sc_job_description) lateinit var jobDescriptionTextView: TextView
    /**
     * Stays null until showContactDetails runs, so the setters below that use ?. have no effect
     * before the presenter asks for the card.
     */
    private var contactDetailsComponent: SCApplyNowNativeContactDetailsComponent? = null
    @BindView(R.id.sc_send_application_button) lateinit var sendApplicationButton: Button
    /**
     * The whole additional-documents card, kept so setAdditionalDocumentsVisible can hide the card
     * and not just the list inside it.
     */
    private var additionalDocumentsCard: View? = null
    @BindView(R.id.sc_toolbar) lateinit var toolbar: Toolbar

    @Inject lateinit var presenter: ApplyNowContract.ApplyNowNativePresenterContract
    /**
     * Null until showAdditionalDocuments runs, so list updates before that are dropped.
     */
    private var additionalDocumentsComponent: SCApplyNowNativeAdditionalDocumentsComponent? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Reading either property before the extras are injected throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingModel: Listing
    lateinit var userInfoModel: SCUserInfoModel

    /**
     * Each read asks ViewModelProviders again; for the same activity it returns the same
     * SCNativeApplyViewModel, which survives configuration changes.
     */
    val obtainViewModel
        get() = ViewModelProviders.of(this).get(SCNativeApplyViewModel::class.java)

    override fun getViewModel(): ViewModel {
        return obtainViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_native_apply_now)

        // The view is attached before initialize, so any callbacks the presenter makes during
        // initialize already reach this activity.
        presenter.attachView(this)
        presenter.initialize(listingModel, userInfoModel)

        // The data is loaded only on a fresh start; when the activity is restored from saved
        // state, the load is skipped.
        if (savedInstanceState == null) {
            presenter.loadData(this, listingModel.id, userInfoModel.id)
        }

        ViewClickBinder.bind(sendApplicationButton, ::onSendApplicationButtonClicked)

        permissionsDelegate.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sc_activity_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The cancel item is handled by the presenter and consumed by returning true; every
            // other item goes to the base class.
            item.itemId == R.id.sc_menu_cancel_application -> {
                presenter.cancelApplication()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The progress dialog is dismissed and cleared so that no dialog outlives the activity's
        // window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        presenter.detachView()
        permissionsDelegate.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 21, the cover letter is taken only when the result is 1011 and an Intent
        // came back; the text is null if the "coverLetter" extra is missing.
        if (requestCode == 21 && resultCode == 1011 && data != null) {
            val text = data.getStringExtra("coverLetter")
            presenter.setCoverLetter(text)
        }

        if (requestCode == 24) {
            handleResultCode(resultCode)
        }
        // Requests 22 and 31 share one attachment handler, which picks the action from the result
        // code and not from the request code.
        if (requestCode == 22 || requestCode == 31) {
            handleAttachmentResult(resultCode, data)
        }
    }

    private fun handleAttachmentResult(resultCode: Int, data: Intent?) {
        // Result 1006 with an "attachment" extra adds a new attachment. Result 1015 with that
        // extra replaces the one named by "oldAttachmentId". Any other result, for example 0 or a
        // missing extra, is passed as an error code.
        if (isAttachmentResult(resultCode, data)) {//adding new attachment
            val attachment = data?.getSerializableExtra("attachment") as Attachment
            presenter.onAttachmentAdded(attachment)
        } else if (isReplacementAttachmentResult(resultCode, data)) {//replacing old attachment with new one
            val attachment = data?.getSerializableExtra("attachment") as Attachment
            // The value is null when the "oldAttachmentId" extra is absent.
            val oldAttachmentId = data?.getStringExtra("oldAttachmentId")
            presenter.onAttachmentReplaced(attachment, oldAttachmentId)
        } else {
            presenter.onAttachmentError(resultCode)
        }
    }

    private fun handleResultCode(resultCode: Int) {
        // RESULT_OK (-1) is passed back to the caller and the screen closes. Result 1010 shows the
        // send-failure message, and 1013 opens UnsupportedFileDialog. Every other code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(resultCode)
                finish()
            }
            1010 -> {
                notificationUtil.show(NotificationMessage(R.string.sc_error_failed_sending_application, 0))
            }
            1013 -> {
                // This activity is also the dialog's listener, so dismissing the dialog finishes
                // the screen through onDialogDismissed.
                UnsupportedFileDialog(this, this).create().show()
            }
        }
    }

    private fun isAttachmentResult(resultCode: Int, data: Intent?): Boolean {
        return resultCode == 1006 && data != null && data.hasExtra("attachment")
    }

    private fun isReplacementAttachmentResult(resultCode: Int, data: Intent?): Boolean {
        return resultCode == 1015 && data != null && data.hasExtra("attachment")
    }

    override fun onBackPressed() {
        // Leaving with the back button always reports 1017 to the caller, never RESULT_OK.
        setResult(1017)
        finish()
    }

    override fun setJobDescription(jobDescription: String) {
        jobDescriptionTextView.text = jobDescription
        // The toolbar is set up here, after the presenter has supplied the description, not in
        // onCreate.
        setupToolbar(toolbar, null)
    }

    override fun showContactDetails(userInfoModel: SCUserInfoModel) {
        // Because inflate is given a root, the card is attached to scrollViewContent and the
        // container is returned, so findViewById searches the whole container.
        val cardComponent = LayoutInflater.from(this).inflate(R.layout.sc_component_native_apply_now_contact_details, scrollViewContent)
        contactDetailsComponent = cardComponent.findViewById(R.id.sc_contact_details_component)
        // The cast throws ClassCastException if the injected presenter does not implement
        // ApplyNowCardListener.
        contactDetailsComponent?.nativeApplyItemOnClickListener = presenter as ApplyNowCardListener
        setUserInfo(userInfoModel)
    }

    override fun showAdditionalDocuments(nativeApplyViewModel: SCNativeApplyViewModel) {
        val additionalDocumentsViewGroup = LayoutInflater.from(this).inflate(R.layout.sc_component_native_apply_now_additional_documents, scrollViewContent)
        additionalDocumentsCard = additionalDocumentsViewGroup.findViewById(R.id.sc_additional_documents_component_card)
        // The component is looked up inside the card, not in the container.
        additionalDocumentsComponent = additionalDocumentsCard?.findViewById(R.id.sc_additional_documents_component)
        additionalDocumentsComponent?.setListener(presenter as ApplyNowCardListener)
    }

    override fun setUserInfo(userInfoModel: SCUserInfoModel) {
        contactDetailsComponent?.setUserInfo(userInfoModel)
    }

    override fun addAttachment(attachment: Attachment) {
        contactDetailsComponent?.bindAttachment(attachment)
    }

    override fun setCoverLetterVisible(visible: Boolean) {
        contactDetailsComponent?.setCoverLetterVisible(visible)
    }

    override fun setCVCellVisible(visible: Boolean) {
        contactDetailsComponent?.setCVCellVisible(visible)
    }

    override fun setAddCVButtonVisible(visible: Boolean) {
        contactDetailsComponent?.setAddCVButtonVisible(visible)
    }

    override fun setAdditionalDocumentsVisible(visible: Boolean) {
        // GONE also frees the card's space in the scroll layout, which INVISIBLE would keep.
        additionalDocumentsCard?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setAdditionalDocumentsList(list: MutableList<AdditionalDocumentItem>?) {
        additionalDocumentsComponent?.setList(list!!)
    }

    override fun configureView() {
        // The disclaimer is added into the same scroll container that holds the cards.
        nativeApplyViewConfigurator.addDisclaimer(scrollViewContent)
    }

    override fun loadListing() {
        // Both the numeric id and the string id of the listing are passed to the presenter.
        presenter.fetchListing(listingModel.numericId, listingModel.id)
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        sendApplicationButton.isEnabled = enabled
    }

    override fun showMessage(messageResId: Int) {
        notificationUtil.show(NotificationMessage(messageResId, 0))
    }

    override fun showErrorMessage(error: String) {
        notificationUtil.show(error, 0)
    }

    override fun showDownloadProgress(fileName: String) {
        // Uses an empty title; the message gets the file name through a format argument.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.sc_native_apply_downloading_file, fileName))
    }

    override fun hideDownloadProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Dismissing the unsupported-file dialog ends the screen.
     */
    override fun onDialogDismissed(dialog: DialogInterface) {
        finish()
    }

    override fun showUnsupportedFileTypeDialog(fileExtension: String) {
        // The positive button opens an intent for the file extension if some app can resolve it,
        // and otherwise the fallback intent. The negative button only closes the dialog.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.sc_dialog_unsupported_file_type, fileExtension))
                .setPositiveButton(getString(R.string.sc_btn_dialog_unsupported_file_type)) { _, _ ->
                    val intent = intentUtil.createFileTypeIntent(fileExtension)
                    if (intentUtil.isIntentResolvable(intent)) {
                        startActivity(intent)
                    } else {
                        startActivity(intentUtil.createFallbackFileTypeIntent(fileExtension))
                    }
                }
                .setNegativeButton(R.string.sc_btn_alert_cancel) { _, _ -> }
                .show()
    }

    private fun onSendApplicationButtonClicked() {
        // Builds a scene transition from the send button under the shared transition name. The
        // bundle goes to the presenter with the listing and with the cover letter from the view
        // model, which is null when there are no application details.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sendApplicationButton, getString(R.string.sc_transition_morph_view))
        presenter.sendApplication(listingModel, obtainViewModel.getApplicationDetails()?.coverLetter, options.toBundle())
    }

    override fun setCVDownloadable(downloadable: Boolean) {
        contactDetailsComponent?.setIsCVDownloadable(downloadable)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When shouldCloseOnTouch returns true, the screen closes through onBackPressed, so the
        // result is 1017. The touch is still passed to super either way.
        return if (shouldCloseOnTouch(ev)) {
            onBackPressed()
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    // permissions
    override fun requestStoragePermission(requestCode: Int) {
        // The storage permission uses the request code the caller chose, so the grant or denial
        // can be matched to that request.
        permissionsDelegate.requestPermission(createStoragePermissionModel(requestCode))
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // The grant is recorded before the presenter is told, so the presenter's follow-up already
        // sees the permission as granted.
        requestPermissionUtil.markPermissionGranted(permissionModel.permission)
        presenter.onPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        presenter.onPermissionDenied(permissionModel)
    }

    /**
     * The model combines READ_EXTERNAL_STORAGE, the request code, the snackbar text for the upload
     * prompt and this activity as the view.
     */
    private fun createStoragePermissionModel(requestCode: Int): PermissionModel =
            PermissionModel(Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestCode,
                    R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message,
                    this)

    override fun showRationale(permissionModel: PermissionModel) {
        permissionsDelegate.showRationale(permissionModel)
    }

    override fun attachView(view: PermissionsContract.PermissionsView) {
        permissionsDelegate.attachView(view)
    }

    override fun requestPermission(permissionModel: PermissionModel) {
        permissionsDelegate.requestPermission(permissionModel)
    }

    /**
     * The system permission results are handed to the delegate, whose view was attached in
     * onCreate.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The intent keys "listing" and "userProfile" must match the keys the extra injector reads.
     */
    object Launcher {
        @JvmStatic
        fun createIntent(context: Context, listing: Listing, userInfoModel: SCUserInfoModel): Intent {
            val intent = Intent(context, SCApplyNowNativeActivity::class.java)
            // Both extras must be present; if either is missing, the activity throws during extra
            // injection.
            intent.putExtra("listing", listing)
            intent.putExtra("userProfile", userInfoModel)
            return intent
        }
    }
}

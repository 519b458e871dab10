/*
 * Runs the screen where a user creates a job alert, with a CreateAlertViewModel bound to the
 * layout through data binding. onCreate sets up the binding and views, initializes the view model
 * from intent extras that are read lazily, and then starts observing it. The view model drives the
 * UI through live data. Error signals open or close an invalid input dialog, the frequency and
 * push toggle flags share one notification bottom sheet, and an AlertCreated action hands off to
 * the navigator. Back and home presses both go through closeScreen.
 */
package com.stepstone.feature.alerts.screen.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bottomsheet.NotificationBottomSheet
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.CustomSearchCriteria
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import component.ComponentContainer
import component.ComponentHost
import databinding.ActivityCreateAlertBinding
import com.stepstone.base.util.dependencies.DependencyInjector
import dialog.InvalidInputDialog
import search.SearchType
import source.JobAgentSource
import toothpick.ktp.delegate.EagerDelegateProvider
import util.openUrl
import util.toErrorString
import java.io.Serializable
import alerts.R as AlertsR
import design.R as DesignR
import strings.R as StringsR

class CreateAlertActivity : SCActivity(), ComponentHost {

    private var navigationEnabled: Boolean = false
    private var invalidInputDialog: AlertDialog? = null
    private var bottomSheet: NotificationBottomSheet? = null
    private lateinit var binding: ActivityCreateAlertBinding
    /**
     * Built from the injected ViewModelFactory on first access, which happens in onCreate when the
     * view model is assigned to the binding.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, DependencyInjector.getInstance(ViewModelFactory::class.java))
            .get(CreateAlertViewModel::class.java)
    }
    private val searchType: SearchType? by lazy {
        intent?.extras?.get("searchType") as? SearchType
    }
    private val searchId: Serializable? by lazy {
        intent?.extras?.get("searchId") as? Serializable
    }
    private val customSearchCriteria: CustomSearchCriteria? by lazy {
        intent?.extras?.get("customSearchCriteria") as? CustomSearchCriteria
    }
    /**
     * Falls back to NONE when the extra is missing or is of another type.
     */
    private val jobAgentSource: JobAgentSource by lazy {
        intent?.extras?.get("jobAgentSource") as? JobAgentSource
            ?: JobAgentSource.NONE
            ?: throw IllegalArgumentException(
                "Value for key 'jobAgentSource' was null. Key present: '${intent?.extras?.containsKey("jobAgentSource")}'. Intent: $intent, intent extras: ${intent?.extras.toErrorString()}"
            )
    }
    private val legalTextProvider: SCClickableLegalTextProvider by EagerDelegateProvider(SCClickableLegalTextProvider::class.java)
    private val navigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the location component, which started its own activity through the
        // container set in initViews.
        binding.alertLocation.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AlertsR.layout.activity_create_alert)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initViews(binding)
        viewModel.initialize(jobAgentSource, customSearchCriteria, searchId, searchType)
        observeViewModel()
        // Dismiss is tracked only on a first creation from the job alert creation notification, so
        // recreating the activity with saved state does not track it twice.
        if (savedInstanceState == null && jobAgentSource == JobAgentSource.FROM_NOTIFICATION_JA_CREATION) {
            viewModel.trackDismiss()
        }
    }

    private fun initViews(binding: ActivityCreateAlertBinding) {
        // The label resource depends on the locale (see legalLabelResId), and a tap on a link in
        // the text opens the tapped URI.
        val spannableString = legalTextProvider.get(legalLabelResId) { uri ->
            openUrl(uri)
        }

        val jobAlertEmailLayout = binding.alertEmail
        jobAlertEmailLayout.setLegalText(spannableString)
        binding.alertEmail.setEditTextValidator(EmailValidator())
        binding.createAlertButton.setOnClickListener {
            onCreateAlertClick(binding, it)
        }
        // The location component starts activities through this container, which calls the
        // activity's startActivityForResult, so its results come back through onActivityResult
        // above.
        binding.alertLocation.setContainer(object : ComponentContainer {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@CreateAlertActivity.startActivityForResult(intent, requestCode)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A sheet that is still held when the screen resumes means the sheet was open, so the view
        // model refreshes its frequency state.
        if (bottomSheet != null) {
            viewModel.refreshFrequencyChecked()
        }
    }

    private fun onCreateAlertClick(binding: ActivityCreateAlertBinding, @Suppress("UNUSED_PARAMETER") View: View) {
        binding.viewModel
            ?.createAlert()
    }

    private fun observeViewModel() {
        viewModel.errorSignalLive
            .observe(this) { shouldShow -> showInvalidInputDialog(shouldShow) }

        // Both flags feed the same showBottomSheet, so whichever flag emits last decides whether
        // the sheet is shown.
        viewModel.frequencyToggleEnabled
            .observe(this) { shouldShow -> showBottomSheet(shouldShow) }
        viewModel.pushToggleEnabled
            .observe(this) { shouldShow -> showBottomSheet(shouldShow) }
        // Only AlertCreated is acted on here, and other screen actions are ignored.
        viewModel.alertEvents
            .observe(this) { screenAction ->
                if (screenAction == CreateAlertViewModel.ScreenAction.AlertCreated) navigator.finishWithAlertCreated()
            }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setHomeAsUpIndicator(DesignR.drawable.ic_clear)
        actionBar.setTitle(StringsR.string.jobalert_create_alert_screen_title)
    }

    private fun closeScreen() {
        softKeyboardUtil.hideKeyboard(this)
        navigator.close()
    }

    override fun getScreenName(): String = "alert"

    override fun isNavigationEnabled(): Boolean {
        return navigationEnabled
    }

    override fun trackScreenView() {
        // The screen view is tracked as a source selection in the view model.
        viewModel.trackSourceSelected()
    }

    override fun onHomeButtonClicked() {
        closeScreen()
    }


    private fun showInvalidInputDialog(show: Boolean) {
        // True builds, shows and keeps a new dialog. False dismisses the dialog only if it is
        // showing, and the reference is set to null in every case because the let block returns
        // null.
        invalidInputDialog = when (show) {
            true -> InvalidInputDialog.builder(this, viewModel::invalidInputDialogDismissed).show()
            else -> invalidInputDialog?.takeIf { it.isShowing }?.dismiss().let {
                null
            }
        }
    }

    private fun showBottomSheet(show: Boolean) {
        if (show) {
            // The null check stops a repeated true from either toggle from opening a second sheet.
            if (bottomSheet == null) {
                bottomSheet = NotificationBottomSheet().also {
                    // On decline: uncheck the switch while the email field is shown, otherwise turn push off
                    it.setOnDeclineListener {
                        if (binding.alertEmail.visibility == View.VISIBLE) {
                            binding.pushNotificationSwitch.isChecked = false
                        } else {
                            viewModel.disablePushNotifications()
                        }
                    }
                    it.show(supportFragmentManager, "")
                }
            }
        } else {
            // The listener is cleared before dismissing, so the dropped sheet keeps no callback
            // into this activity's binding and view model.
            bottomSheet?.clearOnDeclineListener()
            bottomSheet?.dismiss()
            bottomSheet = null
        }
    }

    private val legalLabelResId: Int
        /**
         * The language code "de" selects the updated legal label, and any other language gets the
         * job alert terms text.
         */
        @StringRes get() =
            if (getLocaleInfo().getLanguageCode() == "de") {
                StringsR.string.generic_legal_label_updated
            } else {
                StringsR.string.job_alert_creation_terms
            }
}

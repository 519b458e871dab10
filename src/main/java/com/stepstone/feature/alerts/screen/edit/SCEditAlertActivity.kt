/*
 * Lets the user edit an existing alert: it reads the alert id from the launching intent, adds a
 * pause switch, a separator and a delete button to the base class's action container, and fills
 * the form when setAlert is called. Changes are saved through
 * createAlertServiceConfig().saveAlert, either from the done menu item or at once when the active
 * switch is toggled. Deleting goes through a confirmation dialog. Until setAlert stores a non-null
 * language code, both save paths return without doing anything. An event bus subscription swaps in
 * a new alert id so that later saves and deletes use it.
 */
package com.stepstone.feature.alerts.screen.edit

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager

import com.stepstone.base.common.event.SCAlertIdChangeEvent
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity
import com.stepstone.feature.alerts.screen.edit.state.SCEditAlertActivityState
import com.stepstone.feature.alerts.screen.edit.state.SCEditAlertState

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SCEditAlertActivity : SCAbstractAlertActivity<SCEditAlertActivityState>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These views are created in initComponents and read in initContent, so initComponents must
     * run first or the lateinit access throws.
     */
    private lateinit var deleteAlertContainer: View
    private lateinit var pauseJobContainer: View
    private lateinit var pauseButton: CompoundButton
    private lateinit var deleteAlertButton: Button

    /**
     * Starts as the intent extra and may be replaced by handleAlertNewIdEvent.
     */
    lateinit var alertId: String

    @Inject
    lateinit var deleteAlertEvent: SCDeleteAlertEvent

    @Inject
    lateinit var editAlertPageView: SCEditAlertPageView

    private var languageCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertId = intent.getStringExtra("alertId")
        initState(SCEditAlertState(savedInstanceState))
        // Paired with the unregister in onDestroy, so the subscription lasts for the activity's
        // lifetime.
        eventBusProvider.eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusProvider.eventBus.unregister(this)
    }

    override fun initComponents() {
        inflateBottomView()
        initPauseJobComponent()
        initDeleteAlertComponent()
    }

    @SuppressLint("InflateParams")
    private fun createSeparator(): LinearLayout {
        val separatorView = inflater.inflate(R.layout.sc_view_line_separator, null)

        var resultView = separatorView as LinearLayout

        return resultView
    }

    override fun initContent() {
        super.initContent()
        addBottomView()
        // Stacks the pause row, a separator line and the delete row in that order.
        actionContainer.addView(pauseJobContainer)
        actionContainer.addView(createSeparator())
        actionContainer.addView(deleteAlertContainer)
    }

    /**
     * Reads the switch rather than the model, so it reflects the user's latest toggle.
     */
    override fun isAlertActive(): Boolean = pauseButton.isChecked

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAlertNewIdEvent(event: SCAlertIdChangeEvent) {
        // Only an event whose old id matches this screen's id is applied; the id is also written
        // back into the intent so later reads of the extra see the new value.
        if (alertId == event.oldAlertId) {
            alertId = event.alertId
            intent.putExtra("alertId", alertId)
        }
    }

    override fun getAlertLanguageCode(): String? {
        return languageCode
    }

    /**
     * Fills the screen with the data of the given alert.
     *
     * @param alertModel model object representing alert
     */
    fun setAlert(alertModel: SCAlertModel) {
        setSearchCriteria(alertModel.searchCriteria)

        // panel with configuration options
        val frequency = alertModel.frequency
        setAlertType(frequency)
        frequencySwitcher.selectFrequency(frequency!!)

        // alert active switch
        val active = alertModel.isActive
        // Setting the switch fires onCheckedChanged if the value changes. On the first call
        // languageCode is still null, so that listener returns without saving or animating.
        // setActive then applies the state directly, without animation.
        pauseButton.isChecked = active
        setActive(active, false)

        languageCode = alertModel.languageCode
    }

    private fun setActive(active: Boolean, animateTransition: Boolean) {
        // Animation is used only for user toggles and is skipped on tablets.
        if (animateTransition && !deviceConfigurationRepository.isTablet) {
            TransitionManager.beginDelayedTransition(contentContainer)
        }
        pausedContentContainer.visibility = if (active) View.VISIBLE else View.GONE

        // change action container position depending on alert active status
        val actionParams = actionContainer.layoutParams as RelativeLayout.LayoutParams
        // Passing 0 to addRule clears a rule. An active alert shows the paused content and pins
        // the action container to the bottom; a paused alert hides it and pins the container to
        // the top.
        if (active) {
            actionParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        } else {
            actionParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            actionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
        }
    }

    private fun doSaveAlert() {
        // Ignores the done action until an alert has been loaded.
        if (languageCode == null) {
            return
        }
        if (hasFilledCriteria()) {
            // The screen is finished first, and then the save is issued with the current id.
            finish()
            createAlertServiceConfig().saveAlert(alertId, alertApi)
        } else {
            showInvalidDataDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.sc_menu_edit_alert_done) {
            doSaveAlert()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves editor actions to default handling.
        return false
    }

    @SuppressLint("InflateParams")
    private fun initDeleteAlertComponent() {
        deleteAlertContainer = inflater.inflate(R.layout.sc_component_delete_alert, null)
        deleteAlertButton = deleteAlertContainer.findViewById(R.id.btn_delete_alert)
        deleteAlertButton.setOnClickListener(this)
    }

    @SuppressLint("InflateParams")
    private fun initPauseJobComponent() {
        pauseJobContainer = inflater.inflate(R.layout.sc_pause_job_alert_view, null)
        pauseButton = pauseJobContainer.findViewById(R.id.st_cb_active)
        pauseButton.setOnCheckedChangeListener(this)
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.sc_lbl_alert_delete_title)
            .setMessage(R.string.sc_lbl_alert_delete_message)
            .setPositiveButton(R.string.sc_btn_alert_delete) {
                _, _ ->
                preferencesRepository.setAlertDeleted(true)
                trackerManager.track(deleteAlertEvent)
                this@SCEditAlertActivity.finish()
                createAlertServiceConfig().deleteAlert(alertId)
            }
            .setNegativeButton(R.string.sc_btn_alert_cancel, SCEditAlertActivity.NoOpClickListener)
            .show()
    }

    override fun standardTrackPageName() {
        trackerManager.track(editAlertPageView)
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        // Throws if the base class passes a null action bar.
        actionBar!!.setTitle(R.string.sc_edit_alert_activity_title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sc_activity_edit_alert_done, menu)
        return true
    }

    override fun onClick(view: View) {
        // Identity check; the delete button is the only view given this listener.
        if (view === deleteAlertButton) {
            showDeleteDialog()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (languageCode == null) {
            return
        }
        // Pausing with incomplete criteria is refused and the switch is forced back on. That reset
        // re-enters this method with isChecked true, which shows the active layout and saves.
        if (!isChecked && !hasFilledCriteria()) {
            showInvalidDataDialog()
            buttonView.isChecked = true
            return
        }
        setActive(isChecked, true)
        // Each accepted toggle is saved at once, separately from the done button.
        createAlertServiceConfig().saveAlert(alertId, alertApi)
    }

    /**
     * Used for the cancel button, which only dismisses the dialog.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {}
    }
}

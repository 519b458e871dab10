/*
 * Screen for editing an existing job alert, built on the shared alert activity. onCreate sets an
 * initial BaseAlertState, and a state later calls bindAlert with the loaded alert, which fills
 * criteria, frequency and the active switch, then records searchUrl. Until searchUrl is set,
 * saving and toggling the switch do nothing. Saving, toggling and deleting each send the current
 * alertId to the alert service, and that id can be replaced while the screen is open by an
 * AlertNewIdEvent.
 */
package com.stepstone.base.screen.alerts.edit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.v;

import com.stepstone.base.LayoutRes;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.event.AlertNewIdEvent;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.model.alert.Alert;
import com.stepstone.base.screen.alerts.SCAbstractAlertActivity;
import com.stepstone.base.screen.alerts.edit.state.BaseAlertState;
import com.stepstone.base.screen.alerts.edit.state.EditAlertState;
import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent;
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCEditAlertActivity extends SCAbstractAlertActivity<EditAlertState>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private View pauseAlertView;
    private View deleteAlertView;
    private CompoundButton activeCheckBox;
    private Button deleteButton;

    /**
     * Set only at the end of bindAlert; while it is null, saveAlert and onCheckedChanged return
     * early, and getScreenJobAgentSource reports null.
     */
    private String searchUrl;

    String alertId;

    @Inject
    SCDeleteAlertEvent deleteAlertEvent;

    @Inject
    SCEditAlertPageView editAlertPageView;

    @SuppressLint("InflateParams")
    private LinearLayout createSeparatorView() {
        return (LinearLayout) layoutInflater.inflate(LayoutResources.sc_view_line_separator, null);
    }

    private void saveAlert() {
        if (searchUrl == null) {
            return;
        }

        // The screen finishes before the update is sent. Invalid criteria keep the screen open and
        // show the error dialog instead.
        if (hasValidCriteria()) {
            finish();
            getAlertServiceConfig().updateAlert(getAlertId(), createAlertFormModel());
        } else {
            showInvalidDataDialog();
        }
    }

    @SuppressLint("InflateParams")
    private void initDeleteButton() {
        deleteAlertView = layoutInflater.inflate(LayoutResources.sc_component_delete_alert, null);
        deleteButton = (Button) deleteAlertView.findViewById(ResourceIds.btn_delete_alert);
        deleteButton.setOnClickListener(this);
    }

    @SuppressLint("InflateParams")
    private void initPauseView() {
        pauseAlertView = layoutInflater.inflate(LayoutResources.sc_pause_job_alert_view, null);
        activeCheckBox = (CompoundButton) pauseAlertView.findViewById(ResourceIds.st_cb_active);
        activeCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void trackPageView() {
        getTracker().track(editAlertPageView);
    }

    @Override
    protected String getScreenJobAgentSource() {
        return searchUrl;
    }

    @Override
    protected void initViews() {
        createBottomView();
        initPauseView();
        initDeleteButton();
    }

    @Override
    protected void addContentViews() {
        super.addContentViews();
        addBottomView();
        // Order gives the layout: pause switch, separator line, then delete control. Both views
        // must already exist, so initViews has to have run.
        actionContainer.addView(pauseAlertView);
        actionContainer.addView(createSeparatorView());
        actionContainer.addView(deleteAlertView);
    }

    @Override
    protected boolean isJobAgentAlert() {
        return activeCheckBox.isChecked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlertNewIdEvent(AlertNewIdEvent e) {
        // alertId cannot be null here because the extra injector rejects a missing id. Only an
        // event whose old id matches this screen's alert changes it, so later save, toggle and
        // delete calls use the new id.
        if (alertId.equals(e.getOldId())) {
            alertId = e.getNewId();
        }
    }

    public String getAlertId() {
        return alertId;
    }

    public void showDeleteDialog() {
        new AlertDialog.Builder(this).b(StringResources.sc_lbl_alert_delete_title)
                .a(StringResources.sc_lbl_alert_delete_message)
                .b(StringResources.sc_btn_alert_delete, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The deleted flag and analytics event are recorded and the screen
                        // finishes before the delete request goes out with the current id.
                        preferencesRepository.setAlertDeleted(true);
                        getTracker().track(deleteAlertEvent);

                        finish();
                        getAlertServiceConfig().deleteAlert(getAlertId());
                    }
                }).a(StringResources.sc_btn_alert_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).c();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (searchUrl == null) {
            return;
        }

        // Turning the switch off needs valid criteria. Otherwise the error dialog shows and the
        // switch is set back on, which calls this listener again with true, so that call runs
        // setPausedState and sends an update.
        if (!isChecked && !hasValidCriteria()) {
            showInvalidDataDialog();
            buttonView.setChecked(true);
            return;
        }

        // isChecked is passed as isPaused: a checked switch shows pausedContentContainer and pins
        // actionContainer to the parent's bottom.
        setPausedState(isChecked, true);
        getAlertServiceConfig().updateAlert(getAlertId(), createAlertFormModel());
    }

    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            showDeleteDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setState(new BaseAlertState(savedInstanceState));
        eventBusProvider.getBus().c(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(LayoutRes.sc_activity_edit_alert_done, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBusProvider.getBus().d(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.sc_menu_edit_alert_done) {
            saveAlert();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.b(StringResources.sc_edit_alert_activity_title);
    }

    public void setPausedState(boolean isPaused, boolean animate) {
        // Tablets skip the transition on contentContainer, and bindAlert passes false so the first
        // bind is not animated.
        if (animate && !deviceConfigurationRepository.isTablet()) {
            v.a(contentContainer);
        }
        int pausedContainerVisibility = isPaused ? View.VISIBLE : View.GONE;
        pausedContentContainer.setVisibility(pausedContainerVisibility);

        // moves the action container between the top and the bottom of its parent
        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) actionContainer.getLayoutParams();
        // For RelativeLayout, -1 is RelativeLayout.TRUE and 0 removes the rule. Paused clears the
        // top rule and sets the bottom one, and active does the reverse.
        if (isPaused) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        }
    }

    public void bindAlert(Alert alert) {
        setSearchCriteria(alert.getSearchCriteria());

        AlertFrequency frequency = alert.getFrequency();
        // The same frequency goes to the activity's alert type and to the switcher, so both show
        // one value.
        setAlertType(frequency);
        frequencySwitcher.selectAlertType(frequency);

        boolean isActive = alert.isActive();
        // The switch is set before searchUrl. On the first bind, any change listener call returns
        // early and sends no update.
        activeCheckBox.setChecked(isActive);
        setPausedState(isActive, false);

        searchUrl = alert.getSearchUrl();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every editor action to the view's default handling.
        return false;
    }
}

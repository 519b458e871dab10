/*
 * Activity for creating an alert, built on SCAbstractAlertActivity. onCreate installs a
 * BaseAlertState, initViews and addContentViews add the content and a bottom view, and the done
 * menu item triggers submission. Submitting checks the criteria and either shows the invalid-data
 * dialog or builds the alert model, tracks an event, sets result 1002, hides the keyboard,
 * finishes, and submits the model through the alert service config. Every menu selection first
 * requires Google Play services to be available. The criteria id and type arrive as extras and are
 * exposed through getters.
 */
package com.stepstone.base.screen.alerts.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.common.ConnectionResult;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.LayoutRes;
import app.labels.StringResources;
import com.stepstone.base.api.AlertApiModel;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.screen.alerts.SCAbstractAlertActivity;
import com.stepstone.base.screen.alerts.create.state.BaseAlertState;
import com.stepstone.base.screen.alerts.create.state.CreateAlertState;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCCreateAlertEvent;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import java.io.Serializable;

import javax.inject.Inject;

public class SCCreateAlertActivity extends SCAbstractAlertActivity<CreateAlertState> {

    // Filled from the "searchId" extra
    Serializable criteriaId;

    // Filled from the "searchType" extra
    SearchType criteriaType;

    @Inject
    SCSessionUtil sessionUtil;

    @Inject
    SCCreateAlertPageView createAlertPageView;

    @Inject
    SCEventFactory eventFactory;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    protected void trackPageView(){
        getTracker().track(createAlertPageView);
    }

    @Override
    protected String getScreenJobAgentSource() {
        return preferencesRepository.getJobAgentSource();
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.b(StringResources.sc_create_alert_activity_title);
    }

    @Override
    protected void initViews() {
        setupContent();
    }

    @Override
    protected void addContentViews() {
        super.addContentViews();
        addBottomView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is built from the same saved bundle, after super.onCreate has run.
        setState(new BaseAlertState(savedInstanceState));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(LayoutRes.sc_activity_create_alert_done, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This runs before the item id is checked. When services are unavailable, every item,
        // including ones the parent would handle, shows the error dialog and returns false.
        int resultCode = googleApiAvailability.getAvailabilityCode();
        if (resultCode != ConnectionResult.SUCCESS) {
            googleApiAvailability.showErrorDialog(this);
            return false;
        } else if (item.getItemId() == ResourceIds.sc_menu_edit_alert_done) {
            submitEditedAlert();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitAlert() {
        if (hasValidCriteria()) {
            saveAlertAndFinish();
        } else {
            showInvalidDataDialog();
        }
    }


    private void submitEditedAlert() {
        submitAlert();
    }

    private void saveAlertAndFinish() {
        AlertApiModel alertApiModel = createAlertFormModel();

        SCCreateAlertEvent createAlertEvent = eventFactory.createEvent(alertApiModel);
        getTracker().track(createAlertEvent);

        // The result must be set before finish() so that the calling activity receives it.
        setResult(1002, new Intent());

        softKeyboardUtil.hideKeyboard(getCurrentFocusView());


        // finish() only schedules teardown, so the submit call below still runs; tracking, the
        // result and hiding the keyboard all happen before it.
        finish();

        getAlertServiceConfig().submit(alertApiModel);
    }

    public Object getCriteriaId() {
        return criteriaId;
    }

    public SearchType getCriteriaType() {
        return criteriaType;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every editor action to the default handling.
        return false;
    }

    @Override
    protected boolean isJobAgentAlert() {
        return true;
    }
}

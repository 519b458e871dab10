/*
 * Shows the saved alerts in a list and turns user actions and outside signals into state objects
 * passed to setState. initView connects the alert service, builds the list and the add-alert
 * button, starts in AlertsInitialState and hooks up the update listeners. Resume, non-login
 * activity results, the ALERTS_UPDATED broadcast and JobsSumChangedEvent all request
 * AlertsRefreshState, and refreshAlerts feeds the loaded alerts to the adapter. Adding an alert
 * goes through a Google Play services check, an optional login, then SCCheckAlertLimitState. Row
 * menus pause, resume or edit an alert, and onViewDestroyed undoes the wiring done in initView.
 */
package com.stepstone.base.screen.alerts.list.fragment.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCHomeFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.alerts.list.adapter.AlertItemListener;
import com.stepstone.base.screen.alerts.list.adapter.SCAlertsAdapter;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.AlertOpenState;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.AlertsFragmentState;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.AlertsInitialState;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.AlertsRefreshState;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCCheckAlertLimitState;
import com.stepstone.base.screen.alerts.list.fragment.fragment.state.SCEditAlertState;
import com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.service.connector.AlertServiceConnector;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.view.SCOnSingleClickListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click handler for the add-alert path and as the adapter's AlertItemListener,
 * so row taps and menu requests from SCAlertsAdapter come back to this class.
 */
public class SCAlertsFragment extends SCHomeFragment<AlertsFragmentState> implements View.OnClickListener, AlertItemListener {

    /**
     * These fields are package-private or protected so SCAlertsFragment__MemberInjector can assign
     * them directly; they stay null until that injector has run.
     */
    @Inject SCDimensionUtil dimensionUtil;
    @Inject SCAndroidObjectsFactory androidObjectsFactory;
    @Inject SCViewUtil viewUtil;
    @Inject SCAnimationUtil animationUtil;
    @Inject SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    @Inject SCGoogleApiAvailability googleApiAvailability;
    @Inject SCLorroviaCampaignHandler lorroviaCampaignHandler;
    @Inject protected SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    @Inject protected SCEventBusProvider eventBusProvider;
    @Inject protected SCNotificationUtil notificationUtil;
    @Inject SCAlertApiFactory alertApiFactory;
    @Inject SCLoginForAlertsHelper loginForAlertsHelper;

    /**
     * Assigned directly by SCAlertsFragment_ViewBinding from the same package and set back to null
     * by its unbind.
     */
    SCRecyclerView alertsRecyclerView;
    SCEmptyListViewComponent emptyListViewComponent;

    /**
     * Set in initView from androidObjectsFactory; it is given alertsUpdatedReceiver in
     * registerAlertsReceiver and given it again in onViewDestroyed.
     */
    private d.n.a.a localBroadcastManager;
    private SCAlertsAdapter alertsAdapter;
    private FloatingActionButton addAlertFab;
    private AlertServiceConnector alertServiceConnector;
    /**
     * Stays null until the first onClick, and keeps that click's location across a login round
     * trip so checkAlertLimit can still pass it on after onActivityResult.
     */
    private int[] lastClickLocation;

    // Reloads the list whenever the alerts are reported as updated.
    private BroadcastReceiver alertsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are not read; the filter built in registerAlertsReceiver
            // decides which broadcasts reach this point.
            setState(new AlertsRefreshState());
        }
    };

    /**
     * The arguments Bundle is empty, so every instance starts the same and carries no parameters.
     */
    public static SCAlertsFragment newInstance() {
        Bundle args = new Bundle();

        SCAlertsFragment fragment = new SCAlertsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitleResId() {
        return StringResources.sc_lbl_search_tab_alerts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters: alertsAdapter is null until setUpRecyclerView runs, and refreshAlerts
        // writes into it, so the list is built before the first setState.
        final SCActivity activity = getScreenActivity();
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(activity);
        connectAlertService(activity);
        setUpRecyclerView(activity);
        setUpAddAlertFab(activity);

        setState(new AlertsInitialState());

        registerAlertsReceiver();

        eventBusProvider.getEventBus().c(this);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_saved_alerts;
    }

    /**
     * With ThreadMode.MAIN this runs on the main thread. The event's contents are ignored and any
     * change simply triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlertNewOffersCountEvent(JobsSumChangedEvent jobsSumChangedEvent) {
        setState(new AlertsRefreshState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful login continues the add-alert flow that onClick started. Any result
        // isLoginResult rejects, including unrelated request codes, only refreshes the list.
        if (SCLoginForAlertsHelper.isLoginResult(requestCode, resultCode)) {
            checkAlertLimit();
        } else {
            setState(new AlertsRefreshState());
        }
    }

    @Override
    public void onClick(View v) {
        // The location is saved before the login check so that it is still there if the flow
        // resumes through onActivityResult.
        lastClickLocation = viewUtil.getViewLocation(v);

        if (loginForAlertsHelper.isLoginRequired()) {
            loginForAlertsHelper.startLoginFromFragment(this);
        } else {
            checkAlertLimit();
        }
    }

    private void checkAlertLimit() {
        setState(new SCCheckAlertLimitState(lastClickLocation));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reloads after returning from another screen even
        // when no broadcast or event arrived.
        setState(new AlertsRefreshState());
    }

    @Override
    protected void onViewDestroyed() {
        // The button was found in the activity rather than this fragment's layout, so its listener
        // is cleared here. The connector is disconnected to match the connect call in
        // connectAlertService.
        addAlertFab.setOnClickListener(null);
        localBroadcastManager.a(alertsUpdatedReceiver);
        eventBusProvider.getEventBus().d(this);
        alertServiceConnector.disconnect();
    }

    public void refreshAlerts(List<SavedAlert> savedAlerts) {
        // handleCampaign is called on every refresh, before the adapter receives the new items.
        lorroviaCampaignHandler.handleCampaign();
        alertsAdapter.setItems(savedAlerts);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps on positions the adapter reports as disabled are ignored. An enabled row opens its
        // alert by id only.
        if (alertsAdapter.isPositionEnabled(position)) {
            final SavedAlert savedAlert = alertsAdapter.getItem(position);
            setState(new AlertOpenState(savedAlert.getId()));
        }
    }

    @Override
    public void showItemMenu(View view, int position) {
        // The menu resource comes from the alert itself through getMenuResId. Item ids that match
        // none of the three branches return false.
        final SavedAlert savedAlert = alertsAdapter.getItem(position);
        final SCActivity activity = getScreenActivity();
        final PopupMenu popupMenu = new PopupMenu(activity, view);

        popupMenu.inflate(savedAlert.getMenuResId());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Menu actions need Google Play services; otherwise let the user resolve the problem first.
            if (googleApiAvailability.getAvailabilityStatus() != ConnectionResult.SUCCESS) {
                googleApiAvailability.showErrorDialog(activity);
                return false;
            }
            int itemId = item.getItemId();
            // Pause and resume change the in-memory SavedAlert first, then send the whole alert,
            // converted by alertApiFactory, to the alert service under the same id.
            if (itemId == ResourceIds.sc_menu_pause) {
                savedAlert.setActive(false);
                alertServiceConnector.getAlertService().updateAlert(savedAlert.getId(), alertApiFactory.toApiAlert(savedAlert));
                return true;
            } else if (itemId == ResourceIds.sc_menu_resume) {
                savedAlert.setActive(true);
                alertServiceConnector.getAlertService().updateAlert(savedAlert.getId(), alertApiFactory.toApiAlert(savedAlert));
                return true;
            } else if (itemId == ResourceIds.sc_menu_edit) {
                setState(new SCEditAlertState(savedAlert.getId()));
                return true;
            } else {
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public SCActivity getScreenActivity() {
        return getHostActivity();
    }

    /**
     * The action string must match exactly the one used when the update broadcast is sent, or
     * alertsUpdatedReceiver never fires.
     */
    private void registerAlertsReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.stepstone.base.ALERTS_UPDATED");
        localBroadcastManager.a(alertsUpdatedReceiver, filter);
    }

    private void setUpRecyclerView(SCActivity activity) {
        alertsRecyclerView.setHasFixedSize(true);
        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        alertsAdapter = new SCAlertsAdapter(activity, this);
        alertsRecyclerView.setAdapter(alertsAdapter);
        alertsRecyclerView.setEmptyView(emptyListViewComponent);
    }

    private void setUpAddAlertFab(final SCActivity activity) {
        // Looked up with findViewById on the activity, not on this fragment's view.
        addAlertFab = activity.findViewById(ResourceIds.sc_activity_search_add_alert_fab);
        addAlertFab.setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only when Play services report SUCCESS does the click reach onClick, with its
                // login and limit steps; otherwise the error dialog is shown and nothing else
                // happens.
                if (googleApiAvailability.getAvailabilityStatus() == ConnectionResult.SUCCESS) {
                    SCAlertsFragment.this.onClick(v);
                } else {
                    googleApiAvailability.showErrorDialog(activity);
                }
            }
        });
    }

    private void connectAlertService(SCActivity activity) {
        // A new connector is created and connected each time initView runs. showItemMenu and
        // onViewDestroyed both depend on this field being set.
        alertServiceConnector = alertServiceConnectorFactory.createConnector(activity);
        alertServiceConnector.connect();
    }
}

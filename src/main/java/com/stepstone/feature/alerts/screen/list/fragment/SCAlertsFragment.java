/*
 * A home-tab fragment that lists saved alerts and is driven by AlertsScreenState objects passed to
 * changeState. onInitialize binds the alert service, sets up the list and the add button, enters
 * InitAlertsState, and then subscribes to a local broadcast and the event bus. Both of those,
 * every resume and any activity result other than a successful login switch to LoadAlertsState,
 * and loaded data comes back through onAlertsLoaded. Adding an alert passes a Play services check,
 * then login if required, then the alert-limit state. The item popup pauses, resumes or edits an
 * alert, and releaseResources undoes the registrations and the service binding.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.Menus;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCHomeFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.AlertEntity;
import com.stepstone.base.login.alerts.LoginForAlertsHelper;
import com.stepstone.base.login.alerts.LoginForAlertsResult;
import com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.feature.alerts.screen.list.adapter.OnAlertItemClickListener;
import com.stepstone.feature.alerts.screen.list.adapter.SCAlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertsScreenState;
import com.stepstone.feature.alerts.screen.list.fragment.state.InitAlertsState;
import com.stepstone.feature.alerts.screen.list.fragment.state.LoadAlertsState;
import com.stepstone.feature.alerts.screen.list.fragment.state.OpenAlertState;
import com.stepstone.feature.alerts.screen.list.fragment.state.SCCheckAlertLimitState;
import com.stepstone.feature.alerts.screen.list.fragment.state.SCEditAlertState;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import app.alerts.res.values.AlertIds;
import app.alerts.res.values.AlertLayouts;
import app.alerts.res.values.AlertStrings;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCAlertsFragment extends SCHomeFragment<AlertsScreenState> implements View.OnClickListener, OnAlertItemClickListener {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    SCViewUtil viewUtil;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Inject
    SCLorroviaCampaignHandler lorroviaCampaignHandler;

    @Inject
    protected SCAlertServiceConnectorFactory alertServiceConnectorFactory;

    @Inject
    protected SCEventBusProvider eventBusProvider;

    @Inject
    SCAlertMapper alertMapper;

    @Inject
    LoginForAlertsHelper loginForAlertsHelper;

    /**
     * Set by the view binding; it must be in place before onInitialize calls setupRecyclerView.
     */
    SCRecyclerView alertsRecyclerView;

    /**
     * Handed to the recycler view as its empty view in setupRecyclerView.
     */
    SCEmptyListViewComponent emptyListViewComponent;

    private FloatingActionButton addAlertFab;
    /**
     * Bound in onInitialize and unbound in releaseResources; popup actions call getService on it
     * between those two points.
     */
    private AlertServiceConnector alertServiceConnector;
    private SCAlertsAdapter alertsAdapter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Screen position of the last clicked add button, set in onClick and kept across the login
     * round trip so the limit-check state created after login still receives it.
     */
    private int[] viewLocation;

    public static SCAlertsFragment newInstance() {
        Bundle bundle = new Bundle();

        SCAlertsFragment fragment = new SCAlertsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void checkAlertLimit() {
        changeState(new SCCheckAlertLimitState(viewLocation));
    }

    private void registerAlertsUpdatedReceiver() {
        IntentFilter filter = new IntentFilter();
        // This string must match the action of the alerts-updated broadcast; since registration
        // goes through LocalBroadcastManager, only in-process broadcasts arrive.
        filter.addAction("com.stepstone.base.ALERTS_UPDATED");
        localBroadcastManager.registerReceiver(alertsUpdatedReceiver, filter);
    }

    private void setupRecyclerView(SCActivity activity) {
        alertsRecyclerView.setHasFixedSize(true);
        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The fragment is passed as the item click listener, so item taps reach onItemClick and
        // menu requests reach showItemMenu.
        alertsAdapter = new SCAlertsAdapter(activity, this);
        alertsRecyclerView.setAdapter(alertsAdapter);
        alertsRecyclerView.setEmptyView(emptyListViewComponent);
    }

    private void setupAddButton(SCActivity activity) {
        addAlertFab = (FloatingActionButton) activity.findViewById(AlertIds.sc_activity_search_add_alert_fab);
        // The click reaches onClick only when Play services report ConnectionResult.SUCCESS; any
        // other status shows the platform error dialog and stops there.
        addAlertFab.setOnClickListener(new SCOnSingleClickListener(){
            @Override
            public void onSingleClick(View v) {
                if (googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS) {
                    SCAlertsFragment.this.onClick(v);
                } else {
                    googleApiAvailability.showErrorDialog(activity);
                }
            }
        });
    }

    @Override
    protected int getTitleResId() {
        return AlertStrings.sc_lbl_search_tab_alerts;
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        SCActivity activity = getHostActivity();

        // Must be set before registerAlertsUpdatedReceiver at the end of this method uses it.
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(activity);

        // The service, list and button are all set up before the first changeState call; the
        // receiver and event bus registrations follow it.
        initAlertService(activity);
        setupRecyclerView(activity);
        setupAddButton(activity);

        changeState(new InitAlertsState());
        registerAlertsUpdatedReceiver();
        eventBusProvider.getEventBus().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return AlertLayouts.sc_fragment_saved_alerts;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlertNewOffersCountEvent(com.stepstone.base.common.event.AlertNewOffersCountEvent alertNewOffersCountEvent) {
        changeState(new LoadAlertsState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that LoginForAlertsResult accepts as a successful login goes on to the limit
        // check; every other result reloads the list.
        if (LoginForAlertsResult.isSuccess(requestCode, resultCode)) {
            checkAlertLimit();
        } else {
            changeState(new LoadAlertsState());
        }
    }

    @Override
    public void onClick(View v) {
        // The location is recorded before the login branch, so it is still there when
        // onActivityResult continues after login.
        viewLocation = viewUtil.getLocationOnScreen(v);

        if (loginForAlertsHelper.isLoginRequired()) {
            loginForAlertsHelper.startLogin(this);
        } else {
            checkAlertLimit();
        }
    }

    /**
     * A field initializer, so the receiver exists before onInitialize registers it and
     * releaseResources unregisters it.
     */
    private BroadcastReceiver alertsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            changeState(new LoadAlertsState());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the InitAlertsState entered in onInitialize.
        changeState(new LoadAlertsState());
    }

    @Override
    protected void releaseResources() {
        // Reverses onInitialize: clears the click listener, unregisters the receiver and the bus
        // subscriber, and unbinds the service.
        addAlertFab.setOnClickListener(null);
        localBroadcastManager.unregisterReceiver(alertsUpdatedReceiver);
        eventBusProvider.getEventBus().unregister(this);
        alertServiceConnector.unbind();
    }

    public void onAlertsLoaded(List<AlertEntity> alerts) {
        // The campaign is triggered on every load, before the adapter receives the new list.
        lorroviaCampaignHandler.triggerCampaign();
        alertsAdapter.setAlerts(alerts);
    }

    @Override
    public void onItemClick(View view, int possition) {
        // Taps on items that the adapter reports as disabled are ignored.
        if (alertsAdapter.isItemEnabled(possition)) {
            AlertEntity alert = this.alertsAdapter.getAlert(possition);
            changeState(new OpenAlertState(alert.getId()));
        }
    }

    @Override
    public void showItemMenu(View view, int position) {
        AlertEntity alert = this.alertsAdapter.getAlert(position);
        final SCActivity activity = getHostActivity();

        PopupMenu popup = new PopupMenu(activity, view);

        // Active alerts get the resumed-item menu and inactive ones the paused-item menu.
        popup.inflate(getPopupMenuRes(alert));
        popup.setOnMenuItemClickListener(item -> {
            // Without Play services every menu action is blocked and the error dialog is shown;
            // returning false reports the click as unhandled.
            if (googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
                googleApiAvailability.showErrorDialog(activity);
                return false;
            }
            int id = item.getItemId();
            if (id == AlertIds.sc_menu_pause) {
                // The local entity's flag is changed before it is mapped, so the service model
                // sent to updateAlert carries the new active state.
                alert.setActive(false);
                alertServiceConnector.getService().updateAlert(alert.getId(), alertMapper.toServiceModel(alert));
                return true;
            }
            if (id == AlertIds.sc_menu_resume) {
                alert.setActive(true);
                alertServiceConnector.getService().updateAlert(alert.getId(), alertMapper.toServiceModel(alert));
                return true;
            }
            if (id == AlertIds.sc_menu_edit) {
                // Editing is handed to a state that holds only the alert's id.
                SCEditAlertState afterEditionActions = new SCEditAlertState(alert.getId());
                changeState(afterEditionActions);
                return true;
            }
            // Menu ids other than pause, resume and edit are left unhandled.
            return false;
        });

        popup.show();
    }

    @Override
    public SCActivity getHostActivity() {
        return getBaseActivity();
    }

    private void initAlertService(SCActivity activity) {
        alertServiceConnector = alertServiceConnectorFactory.create(activity);
        alertServiceConnector.bind();
    }

    private int getPopupMenuRes(AlertEntity alert) {
        return alert.isActive() ? Menus.sc_popup_alert_item_resumed : Menus.sc_popup_alert_item_paused;
    }
}

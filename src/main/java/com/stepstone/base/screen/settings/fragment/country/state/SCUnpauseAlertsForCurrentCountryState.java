/*
 * State that, when attached, injects its dependencies and binds to the alert service through a
 * connector. When the connection arrives, it passes the country code stored in preferences to the
 * alert binder, unbinds, and moves on to SCFetchFavouritesFromDatabaseState. It takes no
 * constructor argument and reads the country only from the preferences repository.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.os.Binder;

import com.stepstone.base.common.activity.SCActivity;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceConnectionCallback;
import com.stepstone.base.service.alert.AlertServiceConnector;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

/**
 * Class represents state responsible for unpausing alerts for currently selected country.
 */
public final class SCUnpauseAlertsForCurrentCountryState
        extends CountrySettingsState
        implements ServiceConnectionCallback {

    @Inject
    public PreferencesRepository preferencesRepository;

    @Inject
    public SCAlertServiceConnectorFactory alertServiceConnectorFactory;

    private AlertServiceConnector alertServiceConnector;

    @Override
    public void attachToFragment(SCCountrySettingsFragment scCountrySettingsFragment) {
        super.attachToFragment(scCountrySettingsFragment);
        SCActivity scActivity = stateContext.getScActivity();
        // Must precede createConnector, because the connector factory field is null until
        // injected.
        DependencyInjector.inject(this, scActivity);

        alertServiceConnector = alertServiceConnectorFactory.createConnector(scActivity);
        alertServiceConnector.register(this);
    }

    @Override
    public void onServiceConnected(Binder binder) {
        handleAlertConnected((SCAlertService.AlertBinder) binder);
    }

    /**
     * Public entry point reached from onServiceConnected after the cast to the alert binder type.
     */
    public void handleAlertConnected(SCAlertService.AlertBinder binder) {
        String countryCode = preferencesRepository.getCountryCode();

        // A null binder skips only the country update; unbinding and the transition still happen.
        if (binder != null) {
            binder.setCountryCode(countryCode);
        }

        // Unbinds before transitioning, so the connector is released before the next state
        // attaches.
        alertServiceConnector.unbind();
        stateContext.transitionTo(new SCFetchFavouritesFromDatabaseState());
    }
}

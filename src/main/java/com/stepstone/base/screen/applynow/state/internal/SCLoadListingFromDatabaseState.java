/*
 * Loads the listing for the internal apply flow from the local database and picks the next apply
 * state from the result. enter injects dependencies, shows progress and starts a background
 * database task, passing this state as the task's callback so the result reaches onSuccess or
 * onError. On success the listing and entry point go to either an OAuth token refresh state or the
 * apply page state; on error the flow moves to ErrorState.
 */
package com.stepstone.base.screen.applynow.state.internal;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCLoadListingFromDatabaseState extends ApplyNowState implements TaskCallback<Listing> {

    @Inject
    ConfigRepository configRepository;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCSessionUtil sessionUtil;

    private EntryPoint entryPoint;

    public SCLoadListingFromDatabaseState(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public void enter(SCApplyNowInternalActivity hostActivity) {
        super.enter(hostActivity);
        // Injection has to happen before the task starts, because loadListing reads
        // preferencesRepository and onSuccess reads configRepository and sessionUtil.
        DependencyInjector.inject(this, hostActivity);
        hostActivity.showProgress();

        new SCDatabaseTask(this) {
            @Override
            public Object runInBackground() {
                return loadListing();
            }

            public Listing loadListing() {
                // Looks the listing up by the host activity's listing id together with the stored
                // country code.
                return databaseHelper
                        .getListingDao()
                        .getListing(((SCApplyNowInternalActivity) SCLoadListingFromDatabaseState.this.activity).getListingId(),
                                SCLoadListingFromDatabaseState.this.preferencesRepository.getCountryCode());
            }
        }.execute();
    }

    @Override
    public void onSuccess(Listing listing) {
        // Tokens are refreshed only when OAuth is enabled and a user is logged in; in every other
        // case the apply page opens directly.
        if (configRepository.isOAuthEnabled() && sessionUtil.isUserLoggedIn()) {
            ((SCApplyNowInternalActivity) activity).changeState(new SCRefreshOAuthTokens(listing, entryPoint));
        } else {
            ((SCApplyNowInternalActivity) activity).changeState(new SCShowApplyPageState(listing, entryPoint));
        }
    }

    @Override
    public void onError(Throwable error) {
        f.a.a_2.b(error);
        ((SCApplyNowInternalActivity) activity).changeState(new ErrorState());
        // Progress is hidden here, after the switch to ErrorState; the success path does not hide
        // it in this class.
        activity.hideProgress();
    }
}

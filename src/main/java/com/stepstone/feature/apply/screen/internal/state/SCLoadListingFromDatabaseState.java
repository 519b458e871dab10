/*
 * Apply-flow state that reads one listing from the local database and picks the next state from
 * it. start shows loading and runs a database task whose doInBackground looks up the listing by
 * the activity's listing id and the stored language. The task then calls back onLoaded or onError.
 * Success moves on with the listing and entry point, and failure moves to ErrorAlertState.
 */
package com.stepstone.feature.apply.screen.internal.state;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.feature.apply.presentation.internal.view.SCApplyNowInternalActivity;

import javax.inject.Inject;

public class SCLoadListingFromDatabaseState extends BaseAlertState implements BackgroundTaskCallback<Listing> {

    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    ConfigRepository configRepository;
    @Inject
    PreferencesRepository preferencesRepository;

    private EntryPoint entryPoint;

    public SCLoadListingFromDatabaseState(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public void start(SCApplyNowInternalActivity activity) {
        super.start(activity);
        // Injection must come before the task, because doInBackground reads preferencesRepository
        // and the callbacks read configRepository and sessionUtil.
        DependencyInjector.inject(this, activity);
        activity.showLoading();
        new SCDatabaseTask<Listing>(this) {
            @Override
            public Listing doInBackground() throws Exception {
                return databaseHelper.getListingDao().getListing(((SCApplyNowInternalActivity) SCLoadListingFromDatabaseState.this.view).getListingId(),
                                                  SCLoadListingFromDatabaseState.this.preferencesRepository.getLanguage());
            }
        }.execute();
    }

    @Override
    public void onLoaded(Listing listing) {
        // Tokens are refreshed only when OAuth is enabled in config and a session is logged in;
        // otherwise the listing goes straight to SCShowApplyPageState.
        if (configRepository.isOAuthEnabled() && sessionUtil.isLoggedIn()) {
            ((SCApplyNowInternalActivity) view).setState(new SCRefreshOAuthTokens(listing, entryPoint));
        } else {
            ((SCApplyNowInternalActivity) view).setState(new SCShowApplyPageState(listing, entryPoint));
        }
    }

    @Override
    public void onError(Throwable e) {
        k.a.a.a(e);
        ((SCApplyNowInternalActivity) view).setState(new ErrorAlertState());
        view.showLoadingError();
    }
}

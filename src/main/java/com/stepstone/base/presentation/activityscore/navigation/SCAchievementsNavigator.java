/*
 * Starts the screens reachable from the achievements view: alert setup for a recent search, login,
 * search results, job search, and a login flow launched from a fragment. Each method builds an
 * intent through one of the injected factories and starts it from the held activity. The exception
 * is showLoginForAlerts, which hands the fragment to the helper instead. The navigator is tied to
 * the activity scope and keeps a reference to that one activity.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.alerts.SCAlertIntentFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.jobagent.JobAgentSource;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCAchievementsNavigator {
    private final Activity activity;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final SCAlertIntentFactory alertScreenIntentFactory;
    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    private final SCLoginForAlertsHelper loginForAlertsHelper;

    @Inject
    public SCAchievementsNavigator(Activity activity,
            LoginScreenIntentFactory loginScreenIntentFactory,
            SCAlertIntentFactory alertScreenIntentFactory,
            SCSearchResultScreenIntentFactory searchResultIScreenIntentFactory,
            SCLoginForAlertsHelper loginForAlertsHelper) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(alertScreenIntentFactory, "alertScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(searchResultIScreenIntentFactory, "searchResultIScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(loginForAlertsHelper, "loginForAlertsHelper");
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.alertScreenIntentFactory = alertScreenIntentFactory;
        this.searchResultScreenIntentFactory = searchResultIScreenIntentFactory;
        this.loginForAlertsHelper = loginForAlertsHelper;
    }

    /**
     * A null recentSearch is allowed here, and the alert intent then gets a null id. The search
     * type SEARCH and the activity score source are passed in either case.
     */
    public final void navigateToSearch(RecentSearch recentSearch) {
        activity.startActivity(alertScreenIntentFactory
                .createAlertIntent(SearchType.SEARCH, recentSearch != null ? Integer.valueOf(recentSearch.getId()) : null, null,
                        JobAgentSource.FROM_ACTIVITY_SCORE));
    }

    public final void navigateToLogin() {
        Intent intent = loginScreenIntentFactory.createIntent();
        activity.startActivity(intent);
    }

    /**
     * Unlike navigateToSearch, this method requires a non-null recentSearch. Its id and the fixed
     * source tag MobileAppActivityScore go into the results intent.
     */
    public final void navigateToSearchResults(RecentSearch recentSearch) {
        Intrinsics.checkParameterIsNotNull(recentSearch, "recentSearch");
        Intent intent = searchResultScreenIntentFactory
                .createSearchIntentForSource(activity, recentSearch.getId(), "MobileAppActivityScore");
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // setFlags replaces any flags the factory already set with this single value; it does not
        // add to them.
        intent.setFlags(131072);
        activity.startActivity(intent);
    }

    public final void navigateToJobSearch() {
        Intent intent = SCJobSearchActivity.IntentFactory.createBaseIntent(activity);
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // Uses the same flag value as navigateToSearchResults and again overwrites the factory's
        // flags.
        intent.setFlags(131072);
        activity.startActivity(intent);
    }

    /**
     * The fragment is passed instead of the activity, so the helper starts login from that
     * fragment.
     */
    public final void showLoginForAlerts(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        loginForAlertsHelper.startLoginFromFragment(fragment);
    }
}

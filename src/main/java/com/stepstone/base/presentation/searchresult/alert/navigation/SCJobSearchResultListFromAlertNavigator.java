/*
 * Turns a result picked from an alert's search results into navigation from the injected activity.
 * navigateToModel and openModel both build a listing-screen intent through the search-result
 * intent factory, with the search type fixed to ALERT and the sort to DATE_DESCENDING, and start
 * it for a result. openModel also picks a call to action from the listing's apply type and the
 * stored application state, so the listing screen can prompt about that application.
 * openLoginScreen starts the login screen without waiting for a result.
 */
package com.stepstone.base.presentation.searchresult.alert.navigation;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import app.model.ApplyType;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.SearchResultsFromAlertModel;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Activity-scoped: its factory resolves it from the activity scope, which also supplies the
 * SCActivity that starts every screen here.
 */
@ActivityScope
public final class SCJobSearchResultListFromAlertNavigator {

    // region fields

    private final SCActivity activity;
    private final SCListingModelMapper listingMapper;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    private final SCJobApplicationStateDataProvider jobApplicationStateDataProvider;
    // endregion fields

    // region constructor

    @Inject
    public SCJobSearchResultListFromAlertNavigator(SCActivity activity,
                                                   SCListingModelMapper listingMapper,
                                                   LoginScreenIntentFactory loginScreenIntentFactory,
                                                   SCSearchResultScreenIntentFactory searchResultScreenIntentFactory,
                                                   SCJobApplicationStateDataProvider jobApplicationStateDataProvider) {
        // Each check fails fast with an exception naming the null argument, before any field is
        // assigned.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(searchResultScreenIntentFactory, "searchResultScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(jobApplicationStateDataProvider, "jobApplicationStateDataProvider");
        this.activity = activity;
        this.listingMapper = listingMapper;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.searchResultScreenIntentFactory = searchResultScreenIntentFactory;
        this.jobApplicationStateDataProvider = jobApplicationStateDataProvider;
    }

    // endregion constructor

    // region methods

    public final void navigateToModel(SearchResultsFromAlertModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");

        // Position, result count, alert id, search id and filters come straight from the model,
        // the listing is converted by listingMapper, and the last two arguments are passed as
        // null.
        Intent intent = searchResultScreenIntentFactory.createSearchListingIntent(activity,
                model.getSearchCriteria(), model.getPosition(), model.getResultCount(), model.getAlertId(), model.getSearchId(), SearchType.ALERT, SortingOption.DATE_DESCENDING, model.getFilters(), listingMapper.map(model.getListing()), null, null);
        // Request code 1 is also used by openModel, so a result handler cannot tell the two
        // launches apart by code alone.
        activity.startActivityForResult(intent, 1);
    }

    public final void openModel(SearchResultsFromAlertModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");

        // Stays null when the listing has no apply type, and the listing screen then gets no call
        // to action.
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction callToAction = null;

        ApplyType applyType = model.getListing().getApplyType();
        if (applyType != null) {
            // Example: an apply type whose application is in progress yields CompleteApplication;
            // any other non-null apply type yields DidYouApplyQuestion.
            callToAction = jobApplicationStateDataProvider.isApplicationInProgress(applyType)
                    ? SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE
                    : SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE;
        }

        // Same arguments as navigateToModel, plus the chosen call to action as the last argument.
        Intent intent = searchResultScreenIntentFactory.createSearchListingIntentWithEntryPoint(activity,
                model.getSearchCriteria(), model.getPosition(), model.getResultCount(), model.getAlertId(), model.getSearchId(), SearchType.ALERT, SortingOption.DATE_DESCENDING, model.getFilters(), listingMapper.map(model.getListing()), null, null, callToAction);
        activity.startActivityForResult(intent, 1);
    }

    public final void openLoginScreen() {
        Intent intent = loginScreenIntentFactory.createIntent();
        // Plain startActivity, so the login screen sends no result back to this activity.
        activity.startActivity(intent);
    }

    // endregion methods
}

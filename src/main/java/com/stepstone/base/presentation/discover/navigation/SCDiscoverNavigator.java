/*
 * Opens the search-results screen for an item picked on the discover screen. Both methods first
 * convert the item's listing to its presentation form with the listing mapper. They pass it,
 * together with the item's encoded extras, keywords, source, partner id and location, to the
 * intent factory. They then start the resulting Intent for a result with request code 1 from the
 * injected activity. The second method also passes a call-to-action, which it derives from the
 * listing's apply type and the application-state provider. The class is activity scoped, so its
 * collaborators live as long as that activity.
 */
package com.stepstone.base.presentation.discover.navigation;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import app.model.ApplyType;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.discover.view.adapter.factory.DiscoverItemModel;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCDiscoverNavigator {

    private final SCActivity activity;

    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    private final SCListingModelMapper listingMapper;

    private final SCJobApplicationStateDataProvider jobApplicationStateDataProvider;

    @Inject
    public SCDiscoverNavigator(SCActivity activity, SCSearchResultScreenIntentFactory searchResultScreenIntentFactory, SCListingModelMapper listingMapper, SCJobApplicationStateDataProvider jobApplicationStateDataProvider) {
        // Each check throws an exception naming the parameter when it is null, so a missing
        // dependency fails at construction rather than on the first navigation.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(searchResultScreenIntentFactory, "searchResultScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
        Intrinsics.checkParameterIsNotNull(jobApplicationStateDataProvider, "jobApplicationStateDataProvider");
        this.activity = activity;
        this.searchResultScreenIntentFactory = searchResultScreenIntentFactory;
        this.listingMapper = listingMapper;
        this.jobApplicationStateDataProvider = jobApplicationStateDataProvider;
    }

    public final void navigateToSearchResults(DiscoverItemModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The partner id is boxed with Long.valueOf because the factory takes a Long object. The
        // listing is mapped before the call, so a mapper failure stops navigation before any
        // Intent exists.
        Intent intent =
                searchResultScreenIntentFactory.createDiscoverIntent(
                        activity,
                        model.getEncodedJobListingExtras(),
                        model.getKeywords(),
                        model.getSource(),
                        Long.valueOf(model.getPartnerId()),
                        model.getLocationExtras(),
                        listingMapper.mapToPresentationModel(model.getListing()));
        // Throws if the factory returned null. The message text only labels that failure.
        Intrinsics.checkExpressionValueIsNotNull(intent, "searchResultScreenIntent\u2026(model.listing)\n        )");
        // Both methods use request code 1, so the activity's result handling cannot tell from the
        // code alone which method started the screen.
        activity.startActivityForResult(intent, 1);
    }

    public final void navigateToSearchResultsWithAction(DiscoverItemModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The apply type may be null, and the branch below treats that as "no call-to-action".
        ApplyType applyType = model.getListing().getApplyType();
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction singleListing;
        // Example: if shouldCompleteApplication returns true for the apply type, the entry point
        // is CompleteApplication. If it returns false, the entry point is DidYouApplyQuestion. If
        // there is no apply type, null goes to the factory and the provider is never asked.
        if (applyType != null) {
            singleListing = jobApplicationStateDataProvider.shouldCompleteApplication(applyType) ?
                   SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE :
                   SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE;
        } else {
            singleListing = null;
        }
        // Takes the same arguments as navigateToSearchResults, with the chosen entry point
        // (possibly null) added as the last argument.
        Intent intent = searchResultScreenIntentFactory.createDiscoverIntentWithEntryPoint(
                activity,
                model.getEncodedJobListingExtras(),
                model.getKeywords(),
                model.getSource(),
                Long.valueOf(model.getPartnerId()),
                model.getLocationExtras(),
                listingMapper.mapToPresentationModel(model.getListing()),
                singleListing
        );
        Intrinsics.checkExpressionValueIsNotNull(intent, "searchResultScreenIntent\u2026     entryPoint\n        )");
        activity.startActivityForResult(intent, 1);
    }
}

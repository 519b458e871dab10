/*
 * Starts the screens reached from a list of saved jobs: the listing pager, the login screen and
 * bottom sheets, all through the injected activity. Both job-opening paths first drop duplicate
 * listings by id and pick the job at the given position in that deduplicated list. They then hand
 * the whole list, the position and its size to the search-result intent factory, together with the
 * chosen job's mapped workplace type. openSavedJob also attaches a call to action derived from the
 * job's apply type, while openJobListing builds a plain saved-jobs intent.
 */
package com.stepstone.base.presentation.myjobs.navigation;

import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.core.common.collection.ListUtils;
import com.stepstone.base.data.mapper.SCListingMapper;
import app.model.ApplyType;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity scoped, so the navigator is built within the activity's scope and starts screens from
 * that activity.
 */
@ActivityScope
public final class SCSavedJobsNavigator {
    private final SCActivity activity;
    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final SCJobApplicationStateDataProvider jobApplicationStateDataProvider;
    private final SCListingMapper listingMapper;

    @Inject
    public SCSavedJobsNavigator(
        SCActivity activity,
        SCSearchResultScreenIntentFactory searchResultScreenIntentFactory,
        LoginScreenIntentFactory loginScreenIntentFactory,
        SCJobApplicationStateDataProvider jobApplicationStateDataProvider,
        SCListingMapper listingMapper
    ) {
        this.activity = activity;
        this.searchResultScreenIntentFactory = searchResultScreenIntentFactory;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.jobApplicationStateDataProvider = jobApplicationStateDataProvider;
        this.listingMapper = listingMapper;
    }

    /**
     * Delegates to openJobWithCallToAction, so the listing opens with an application prompt
     * whenever the job has an apply type.
     */
    public final void openSavedJob(List<? extends Listing> savedJobs, int position) {
        openJobWithCallToAction(savedJobs, position);
    }

    public final void openJobListing(List<? extends Listing> savedJobs, int position) {
        // Duplicate listings are removed by id before they are handed over, and the chosen job
        // is read from that deduplicated list.
        List listings = ListUtils.removeDuplicates(savedJobs, new Listing.IdComparator());
        // position indexes listings and must be in range, or List.get throws.
        Listing savedJob = (Listing) listings.get(position);
        activity.startActivity(
            searchResultScreenIntentFactory.createSavedJobsIntent(
                activity,
                listings,
                position,
                listings.size(),
                "",
                listingMapper.mapWorkplaceType(savedJob)
            )
        );
    }

    /**
     * A null fragment is ignored. Otherwise the sheet is shown on the activity's support fragment
     * manager with an empty tag.
     */
    public final void showBottomSheet(BottomSheetDialogFragment bottomSheetFragment) {
        if (bottomSheetFragment != null) {
            bottomSheetFragment.show(activity.getSupportFragmentManager(), "");
        }
    }

    /**
     * position indexes the deduplicated list, so when savedJobs holds duplicates it may point at a
     * different job than in the original list. An out-of-range position makes List.get throw
     * before any intent is built.
     */
    private void openJobWithCallToAction(List<? extends Listing> savedJobs, int position) {
        List listings = ListUtils.removeDuplicates(savedJobs, new Listing.IdComparator());
        Listing savedJob = (Listing) listings.get(position);

        ApplyType applyType = savedJob.getApplyType();
        // A null apply type gives a null call to action. Otherwise the provider decides: an
        // applied job gets CompleteApplication and any other gets DidYouApplyQuestion.
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction callToAction = applyType != null
                ? jobApplicationStateDataProvider.isApplied(applyType)
                        ? SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE
                        : SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE
                : null;

        // The call to action and the workplace type both come from the same deduplicated job that
        // position selects, so they match the listing the pager opens on.
        Intent intent = searchResultScreenIntentFactory.createListingIntentForEntryPoint(
            activity,
            listings,
            position,
            listings.size(),
            "",
            callToAction,
            listingMapper.mapWorkplaceType(savedJob)
        );
        activity.startActivity(intent);
    }

    public final void openLoginScreen() {
        // Request code 3 marks the login result when it comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(loginScreenIntentFactory.createIntent(), 3);
    }
}

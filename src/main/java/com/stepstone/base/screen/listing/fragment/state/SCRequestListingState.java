/*
 * Listing state that fetches a listing from the network and moves the fragment to the next state
 * from the response. A dated application in the response leads to the apply-status update state;
 * otherwise the listing is shown. On an authentication error it marks an active session invalid
 * and reruns onStart once; a second such error, or a failure, leads to the error state. While the
 * request runs, apply-now on a saved listing is paused through the listing callback.
 */
package com.stepstone.base.screen.listing.fragment.state;

import com.stepstone.base.api.ApiListing;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.model.Listing;
import app.repository.PreferencesRepository;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.response.ListingResponse;
import com.stepstone.base.screen.listing.fragment.SCListingFragment;
import com.stepstone.base.util.ResponseCallback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.common.util.SCValidationUtil;

import javax.inject.Inject;

public class SCRequestListingState extends ListingFragmentState implements ResponseCallback<ListingResponse> {

    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCSessionUtil sessionUtil;

    /**
     * Limits the authentication retry to one; this state instance never resets it.
     */
    boolean hasRetried = false;

    private Listing listing;

    public SCRequestListingState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onStart(SCListingFragment listingFragment) {
        super.onStart(listingFragment);

        SCActivity activity = fragment.getHostActivity();

        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);

            // With no listing passed in, starts from an empty one holding the candidate's id and
            // email from preferences, which the response then fills.
            if (listing == null) {
                listing = new Listing(preferencesRepository.getCandidateId(), preferencesRepository.getCandidateEmail());
            }

            // Paused here and resumed in onFailed if the request fails.
            if (fragment.isListingSaved()) {
                fragment.getListingCallback().pauseApplyNow();
            }

            // This state is the request's response callback, so the result arrives in onSuccess,
            // onError or onFailed.
            requestManager.execute(requestFactory.createListingRequest(fragment.getListingServerIdArg()), this, fragment.getListingServerId());
        }
    }

    @Override
    public void onError(AuthenticationException ex) {
        if (sessionUtil.isSessionActive()) {
            sessionUtil.setSessionInvalid(true);
        }
        // The retry reruns onStart in full, so it injects again, may pause apply-now again and
        // sends a new request.
        if (!hasRetried) {
            hasRetried = true;
            onStart(fragment);
        } else {
            onFailed();
        }
    }

    @Override
    public void onSuccess(ListingResponse response) {
        ApiListing apiListing = response.getListing();

        // Copies the API data into the local listing before branching, so both next states receive
        // the updated listing.
        listing.updateFrom(apiListing);

        String dateApplied = apiListing.getDateApplied();
        // Any non-empty date other than "0" counts as applied. For example, "0" leads to the
        // show-listing state instead of a database update.
        if (isValidApplyDate(dateApplied)) {
            fragment.postCommand(new SCUpdateApplyStatusInDatabaseState(dateApplied, listing));
        } else {
            fragment.postCommand(new ShowListingState(listing));
        }
    }

    @Override
    protected void onFailed() {
        super.onFailed();

        // Resumes apply-now on the callback only while a host activity exists.
        if (fragment.getHostActivity() != null) {
            if (fragment.isListingSaved()) {
                fragment.getListingCallback().resumeApplyNow();
            }
        }
        // The fragment's own apply-now is paused regardless of whether the listing is saved.
        fragment.pauseApplyNow();
        fragment.postCommand(new ShowErrorState(listing));
        // The error state is posted before the request is cancelled.
        cancelRequest();
    }

    private boolean isValidApplyDate(String applyDate) {
        return SCValidationUtil.isNotEmpty(applyDate) && !applyDate.equals("0");
    }
}

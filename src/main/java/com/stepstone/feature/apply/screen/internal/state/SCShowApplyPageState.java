/*
 * Apply-flow state that opens the apply page for a loaded listing. start builds the URL from the
 * listing's apply URL and the entry point, loads it in the view and reports the listing to the
 * view. It then replaces itself with ErrorAlertState.
 */
package com.stepstone.feature.apply.screen.internal.state;

import android.app.Activity;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.feature.apply.presentation.internal.view.SCApplyNowInternalActivity;

import javax.inject.Inject;

public class SCShowApplyPageState extends BaseAlertState {

    @Inject
    SCUrlBuilder urlBuilder;

    private Listing listing;
    private EntryPoint entryPoint;

    public SCShowApplyPageState(Listing listing, EntryPoint entryPoint) {
        this.listing = listing;
        this.entryPoint = entryPoint;
    }

    @Override
    public void start(SCApplyNowInternalActivity activity) {
        super.start(activity);
        // When the activity cannot be injected nothing happens, so this state stays current and no
        // page loads.
        if (DependencyInjector.canInject((Activity) activity)) {
            DependencyInjector.inject(this, activity);

            final String url = urlBuilder.buildApplyUrl(listing.getApplyUrl(), entryPoint);
            view.loadUrl(url);
            view.onListingChanged(listing);
            ((SCApplyNowInternalActivity) view).setState(new ErrorAlertState());
        }
    }
}

/*
 * The single-pane search results configuration. Instead of hosting a listing inside the container,
 * it turns SearchResultArgs into an intent from the injected intent factory. It then starts a
 * separate activity for result on the injected activity. Opening and refreshing differ only in the
 * factory method that builds the intent: opening also forwards the entry point. Showing a single
 * listing in place is left empty.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;

import java.util.List;

import javax.inject.Inject;

public class SCDefaultSearchResultsScreenConfiguration extends SCAbstractSearchResultsScreenConfiguration {

    @Inject
    SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    public SCDefaultSearchResultsScreenConfiguration(final Activity activity, final SCSearchResultParentFragment fragment) {
        super(activity, fragment);
    }

    /**
     * Opening forwards every field of the args, including the entry point, to the listing screen.
     */
    @Override
    public void openResults(final SearchResultArgs args) {
        final Intent startListingIntent = createStartListingIntent(args);
        // Opening and refreshing use the same request code 1. Whoever handles the result cannot
        // tell the two apart by the code alone.
        activity.startActivityForResult(startListingIntent, 1);
    }

    @Override
    public void refreshResults(final SearchResultArgs args) {
        // Refreshing builds the intent without the entry point. The other arguments are the same
        // as when opening, in the same order.
        final Intent startListingIntent = createResultsIntent(args);
        activity.startActivityForResult(startListingIntent, 1);
    }

    @Override
    public void showListing(final List<String> offersIds, final int position,
                            final SCScreenEntryPoint entryPoint) {
        /* default implementation does nothing */
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.sc_fragment_search_results_container_default;
    }

    /**
     * The factory method takes its arguments by position, so these getters must stay in the order
     * it declares, with the entry point last.
     */
    private Intent createStartListingIntent(final SearchResultArgs args) {
        return searchResultScreenIntentFactory.createSearchListingIntentWithEntryPoint(
            activity,
            args.getOfferIds(),
            args.getPosition(),
            args.getSearchQuery(),
            args.getTotalCount(),
            args.getKeywords(),
            args.getLocation(),
            args.getRadius(),
            args.getSortType(),
            args.getFilters(),
            args.getTitle(),
            args.getSearchSource(),
            args.getEntryPoint());
    }

    /**
     * This is the same argument list as createStartListingIntent, minus the trailing entry point.
     */
    private Intent createResultsIntent(final SearchResultArgs args) {
        return searchResultScreenIntentFactory.createSearchListingIntent(
                activity,
                args.getOfferIds(),
                args.getPosition(),
                args.getSearchQuery(),
                args.getTotalCount(),
                args.getKeywords(),
                args.getLocation(),
                args.getRadius(),
                args.getSortType(),
                args.getFilters(),
                args.getTitle(),
                args.getSearchSource());
    }
}

/*
 * Builds the search-results adapter that matches a Configuration, giving each adapter the activity
 * this activity-scoped factory was injected with. SPLIT_NEW_OFFERS yields
 * SCSplitNewOffersSearchResultsAdapter, which also needs the account creation timestamp.
 * OFFERS_ONLY yields SCOffersOnlySearchResultsAdapter and ignores the timestamp.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.factory;

import android.app.Activity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractSearchResultsAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCOffersOnlySearchResultsAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCSplitNewOffersSearchResultsAdapter;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

/**
 * Search result adapter factory class
 */
@ActivityScope
public final class SCSearchResultsAdapterFactory {

    /**
     * Kind of search result adapter to create.
     */
    public enum Configuration {
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY,
    }

    private final Activity activity;

    @Inject
    public SCSearchResultsAdapterFactory(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * Create Search Result Adapter by Params
     *
     * @param configuration type of Adapter
     * @param accountCreationTimestamp required for {@link Configuration#SPLIT_NEW_OFFERS}
     *
     * @return AbstractSearchResultsAdapter instance
     */
    public final SCAbstractSearchResultsAdapter createAdapter(Configuration configuration, Integer accountCreationTimestamp) {
        // A new adapter is created on every call. Nothing is cached, so two calls return two
        // independent adapters.
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        SCAbstractSearchResultsAdapter searchResultsAdapter;
        switch (configuration) {
            case SPLIT_NEW_OFFERS:
                Activity localActivity = activity;
                // For SPLIT_NEW_OFFERS a null timestamp throws a NullPointerException instead of
                // producing an adapter. For OFFERS_ONLY the timestamp may be null.
                if (accountCreationTimestamp == null) {
                    Intrinsics.throwNpe();
                }
                searchResultsAdapter = new SCSplitNewOffersSearchResultsAdapter(localActivity, accountCreationTimestamp);
                break;
            case OFFERS_ONLY:
                Activity localActivity2 = activity;
                searchResultsAdapter = new SCOffersOnlySearchResultsAdapter(localActivity2);
                break;
            default:
                // Reached only if the enum gains a constant that this switch does not handle.
                throw new NoWhenBranchMatchedException();
        }
        return searchResultsAdapter;
    }
}

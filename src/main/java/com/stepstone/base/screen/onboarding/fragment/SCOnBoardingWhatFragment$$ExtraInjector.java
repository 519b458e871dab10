/*
 * Copies the required listing count and search criteria extras from a source into the keyword
 * fragment. It throws IllegalStateException for the first extra found missing.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.f2prateek.dart.Dart;
import com.stepstone.base.domain.model.SearchCriteriaModel;

public class SCOnBoardingWhatFragment$$ExtraInjector {
    public static void inject(Dart.Finder binder, SCOnBoardingWhatFragment target, Object source) {
        Object view;
        view = binder.getExtra(source, "onBoardingListingCount");
        if (view == null) {
            throw new IllegalStateException("Required extra with key 'onBoardingListingCount' for field 'listingCount' was not found. If this extra is optional add '@Nullable' annotation.");
        } else {
            target.listingCount = (int) view;
        }
        // Reached only when the count was found, since a missing count throws before the criteria
        // are read. A value that is not a SearchCriteriaModel fails the cast.
        view = binder.getExtra(source, "onBoardingSearchCriteria");
        if (view == null) {
            throw new IllegalStateException("Required extra with key 'onBoardingSearchCriteria' for field 'searchCriteria' was not found. If this extra is optional add '@Nullable' annotation.");
        } else {
            target.searchCriteria = (SearchCriteriaModel) view;
        }
    }
}

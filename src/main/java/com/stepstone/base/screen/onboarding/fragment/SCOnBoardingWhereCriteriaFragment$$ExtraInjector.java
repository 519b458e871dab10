/*
 * Fills a criteria fragment's searchCriteria and listingCount from the values found in source
 * under two fixed keys, and stops with an exception when either value is absent.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.domain.model.SearchCriteriaModel;

import g.b.a.a;

public class SCOnBoardingWhereCriteriaFragment$$ExtraInjector {
  public static void inject(a.b finder, final SCOnBoardingWhereCriteriaFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "onBoardingSearchCriteria");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'onBoardingSearchCriteria' for field 'searchCriteria' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // searchCriteria is set before the count is checked, so a missing count throws after the
    // criteria is already on target; a value of another type fails this cast with
    // ClassCastException.
    target.searchCriteria = (SearchCriteriaModel) value;
    value = finder.a(source, "onBoardingListingCount");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'onBoardingListingCount' for field 'listingCount' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.listingCount = (int) value;
  }
}

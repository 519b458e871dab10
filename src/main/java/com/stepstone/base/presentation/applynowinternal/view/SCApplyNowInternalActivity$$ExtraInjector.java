/*
 * Sets the activity's recommendationsParams and listing fields from the values finder.a returns
 * for the keys "recommendationsParams" and "listing", leaving a field unchanged when its value is
 * null.
 */
package com.stepstone.base.presentation.applynowinternal.view;

import com.a.a.a_2;

public class SCApplyNowInternalActivity$$ExtraInjector {
  public static void inject(a_2.a_3 finder, com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity target, Object source) {
    Object value = null;
    value = finder.a(source, "recommendationsParams");
    if (value != null) {
      target.recommendationsParams = (com.stepstone.base.common.entrypoint.EntryPoint) value;
    }
    value = finder.a(source, "listing");
    if (value != null) {
      target.listing = (com.stepstone.base.domain.model.Listing) value;
    }
  }
}

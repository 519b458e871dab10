/*
 * Copies the listingServerId and url values that finder.a returns for source onto the activity. A
 * missing listingServerId throws IllegalStateException. A missing url leaves applyUrl untouched,
 * so it stays null unless set earlier. Both values are cast to String.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import com.a.a.a_2;

public class SCAbstractApplyNowExternalActivity$$ExtraInjector {
  public static void inject(a_2.a_3 finder, final SCAbstractApplyNowExternalActivity target, Object source) {
    Object extraValue;
    extraValue = finder.a(source, "listingServerId");
    if (extraValue == null) {
      throw new IllegalStateException("Required extra with key 'listingServerId' for field 'listingServerId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.listingServerId = (String) extraValue;

    extraValue = finder.a(source, "url");
    if (extraValue != null) {
      target.applyUrl = (String) extraValue;
    }
  }
}

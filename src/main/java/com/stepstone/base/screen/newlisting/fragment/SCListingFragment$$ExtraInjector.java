/*
 * Fills the fragment's fields from the same keys newInstance puts in its arguments, using the
 * value finder.a returns for each key. The "listingServerId" key is required: a null value throws
 * IllegalStateException. The other three keys are optional, and a missing key leaves its field as
 * it was. The "listingHeader" key fills the listingModel field.
 */
package com.stepstone.base.screen.newlisting.fragment;

import g.b.a.a;

public class SCListingFragment$$ExtraInjector {
    public static void inject(a.b finder, SCListingFragment target, Object source) {
    Object object;
    
    object = finder.a(source, "listingServerId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'listingServerId' for field 'listingServerId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.listingServerId = (java.lang.String) object;
    object = finder.a(source, "listingHeader");
    if (object != null) {
      target.listingModel = (com.stepstone.base.domain.model.Listing) object;
    }
    object = finder.a(source, "entryPoint");
    if (object != null) {
      target.entryPoint = (com.stepstone.base.common.entrypoint.SCScreenEntryPoint) object;
    }
    object = finder.a(source, "recommendations_options");
    if (object != null) {
      target.recommendationParams = (com.stepstone.base.common.entrypoint.EntryPoint) object;
    }
  }
}

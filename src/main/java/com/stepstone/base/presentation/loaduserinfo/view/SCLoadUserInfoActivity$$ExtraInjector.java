/*
 * Reads the extras "listing" and "useSharedElementTransition" from the given source into
 * SCLoadUserInfoActivity's fields. It throws IllegalStateException when either extra is missing.
 */
package com.stepstone.base.presentation.loaduserinfo.view;

import com.f2prateek.dart.Dart;
import com.stepstone.base.db.model.ListingEntity;

public class SCLoadUserInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SCLoadUserInfoActivity target, Object source) {
    Object object;
    // The keys must match those written by SCLoadUserInfoActivity.IntentBuilder.createIntent.
    object = finder.getExtra(source, "listing");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'listing' for field 'listing' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.listing = (ListingEntity) object;
    object = finder.getExtra(source, "useSharedElementTransition");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'useSharedElementTransition' for field 'useSharedElementTransition' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The extra is cast to Boolean and unboxed into a primitive field; the null check above
    // prevents an unboxing failure.
    target.useSharedElementTransition = (Boolean) object;
  }
}

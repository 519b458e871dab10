/*
 * Copies the intent extras "listing", "userProfile" and "attachments" into the matching
 * SCEditCVActivity fields, reading each key through the Dart finder. They are read in that order,
 * and a missing one throws IllegalStateException. Fields assigned before the failure stay set.
 */
package com.stepstone.base.screen.applynow.nativ.activity;

import com.f2prateek.dart.Dart;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.db.model.Listing;

import java.util.ArrayList;

public class SCEditCVActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SCEditCVActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "listing");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'listing' for field 'listing' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.listing = (Listing) object;
    object = finder.getExtra(source, "userProfile");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'userProfile' for field 'userProfile' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.userProfile = (UserProfile) object;
    object = finder.getExtra(source, "attachments");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'attachments' for field 'attachments' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is unchecked, so the list's element type is not verified here. A list holding other
    // types fails only when its elements are used.
    target.attachments = (ArrayList<com.stepstone.base.api.UserAttachment>) object;
  }
}

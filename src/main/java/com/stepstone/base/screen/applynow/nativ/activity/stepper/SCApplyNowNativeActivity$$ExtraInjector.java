/*
 * Copies the intent extras "listing", "userProfile" and "attachments" into
 * SCApplyNowNativeActivity's fields, reading each through the Dart finder in that order. Any
 * absent key throws IllegalStateException, and fields assigned before it stay set.
 */
package com.stepstone.base.screen.applynow.nativ.activity.stepper;

import com.f2prateek.dart.Dart;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.db.model.Listing;

import java.util.ArrayList;

public class SCApplyNowNativeActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SCApplyNowNativeActivity target, Object source) {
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
    // The cast is unchecked, so a list of another element type is detected only when its elements
    // are read.
    target.attachments = (ArrayList<com.stepstone.base.api.UserAttachment>) object;
  }
}

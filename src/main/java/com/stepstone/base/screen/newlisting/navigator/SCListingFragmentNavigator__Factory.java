/*
 * Toothpick factory for the listing navigator. It takes the Activity and the Play services helper
 * from the scope it is asked on, so that scope must bind an Activity. With no scope annotation,
 * the navigator is not tied to any scope.
 */
package com.stepstone.base.screen.newlisting.navigator;

import android.app.Activity;

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentNavigator__Factory implements Factory<SCListingFragmentNavigator> {
  @Override public SCListingFragmentNavigator createInstance(Scope scope) {
    Scope toothpickparentscope = getTargetScope(scope);
    Activity localactivity;
    localactivity = toothpickparentscope.getInstance(android.app.Activity.class);
    SCGoogleApiAvailability localgoogleApiAvailability;
    localgoogleApiAvailability = toothpickparentscope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    return new SCListingFragmentNavigator(localactivity, localgoogleApiAvailability);
  }

  @Override public Scope getTargetScope(Scope scope) {
      // Returns the requesting scope itself, so the Activity comes from the screen's own scope
      // rather than the root.
      return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // False because the navigator class has no scope annotation.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}

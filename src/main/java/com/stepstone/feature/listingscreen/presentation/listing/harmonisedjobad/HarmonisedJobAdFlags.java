/*
 * Reports the feature as on: isEnabled returns true on every call.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

public final class HarmonisedJobAdFlags {

  public static boolean isEnabled() {
    return true;
  }
}

/*
 * Exposes the same fully qualified HarmonisedJobAdViewModel class name as a string in a public
 * static field.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

public final class HarmonisedJobAdViewModelName {
  public static String viewModelClassName =
      "com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdViewModel";
}

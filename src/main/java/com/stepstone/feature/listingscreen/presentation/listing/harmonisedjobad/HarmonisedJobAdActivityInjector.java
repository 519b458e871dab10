/*
 * Declares the single method a component provides to fill in a HarmonisedJobAdActivity's members.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

public interface HarmonisedJobAdActivityInjector {
  void inject(HarmonisedJobAdActivity activity);
}

/*
 * Component contract that Hilt_HarmonizedGoogleTagsConsentActivity casts to and calls once.
 */
package com.stepstone.base.common.activity;

public interface GoogleTagsConsentActivityInjector {
  void inject(HarmonizedGoogleTagsConsentActivity activity);
}

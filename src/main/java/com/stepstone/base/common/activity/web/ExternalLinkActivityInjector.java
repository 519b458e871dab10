/*
 * Component contract that Hilt_HarmonizedExternalLinkActivity casts to and calls once.
 */
package com.stepstone.base.common.activity.web;

public interface ExternalLinkActivityInjector {
  void inject(HarmonizedExternalLinkActivity activity);
}

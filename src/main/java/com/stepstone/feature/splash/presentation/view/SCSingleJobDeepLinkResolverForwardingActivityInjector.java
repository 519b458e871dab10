/*
 * Declares the callback a component uses to inject an
 * SCSingleJobDeepLinkResolverForwardingActivity.
 */
package com.stepstone.feature.splash.presentation.view;

public interface SCSingleJobDeepLinkResolverForwardingActivityInjector {
  void injectSCSingleJobDeepLinkResolverForwardingActivity(SCSingleJobDeepLinkResolverForwardingActivity activity);
}

/*
 * Declares the callback a component uses to inject an SCSingleJobDeepLinkResolverActivity.
 */
package com.stepstone.feature.splash.presentation.view;

public interface SCSingleJobDeepLinkResolverActivityInjector {
  void injectSingleJobDeepLinkResolver(SCSingleJobDeepLinkResolverActivity activity);
}

/*
 * Base class for SCSingleJobDeepLinkResolverForwardingActivity that adds one-time Hilt injection
 * to a deep-link forwarding activity. The constructor passes targetActivityClass unchanged to
 * SCAbstractDeepLinkForwardingActivity, then registers a context listener. That listener calls
 * injectActivity, which injects the concrete activity through
 * SCSingleJobDeepLinkResolverForwardingActivityInjector. The injected flag keeps injection to a
 * single pass.
 */
package com.stepstone.feature.splash.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCSingleJobDeepLinkResolverForwardingActivity extends SCAbstractDeepLinkForwardingActivity {
  /**
   * Flipped before the injector call, so later calls to injectActivity do nothing.
   */
  private boolean injected = false;

  /**
   * The superclass receives targetActivityClass before the listener is registered; this class does
   * not store or use it.
   */
  Hilt_SCSingleJobDeepLinkResolverForwardingActivity(Class<?> targetActivityClass) {
    super(targetActivityClass);
    registerContextListener();
  }

  // Injection is deferred until the activity has a Context.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  protected void injectActivity() {
    // Casts this to GeneratedComponentManager to reach the component, and to the concrete
    // forwarding activity for the injector argument; a mismatch throws ClassCastException.
    if (!injected) {
      injected = true;
      ((SCSingleJobDeepLinkResolverForwardingActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSCSingleJobDeepLinkResolverForwardingActivity(
              (SCSingleJobDeepLinkResolverForwardingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

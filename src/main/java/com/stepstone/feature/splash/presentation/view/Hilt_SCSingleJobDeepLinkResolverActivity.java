/*
 * Base class for SCSingleJobDeepLinkResolverActivity that performs Hilt injection once the
 * activity receives a Context. The constructor registers a listener that calls injectActivity.
 * injectActivity reads the component from this object, casts it to
 * SCSingleJobDeepLinkResolverActivityInjector, and calls injectSingleJobDeepLinkResolver with the
 * concrete activity.
 */
package com.stepstone.feature.splash.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCSingleJobDeepLinkResolverActivity extends SCActivity {
  /**
   * Set before the injector runs, so injectActivity injects at most once per instance.
   */
  private boolean injected = false;

  Hilt_SCSingleJobDeepLinkResolverActivity() {
    super();
    registerContextListener();
  }

  // Injection is deferred until the activity has a Context.
  private void registerContextListener() {
    // The listener defers injection because the component is not available during construction.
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
    // Requires the runtime object to be an SCSingleJobDeepLinkResolverActivity that implements
    // GeneratedComponentManager, or the casts throw.
    if (!injected) {
      injected = true;
      ((SCSingleJobDeepLinkResolverActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSingleJobDeepLinkResolver((SCSingleJobDeepLinkResolverActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

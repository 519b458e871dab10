/*
 * Base class for ApplicationSettingsActivity that performs Hilt field injection once, as soon as
 * the activity has a Context. The constructor registers a context-available listener, and the
 * listener calls injectActivity. injectActivity treats this object as a GeneratedComponentManager,
 * takes its component as an ApplicationSettingsActivityInjector, and passes the concrete activity
 * to it.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplicationSettingsActivity extends SCActivity {
  /**
   * Set before the injector runs, so any later call to injectActivity returns without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_ApplicationSettingsActivity() {
    super();
    registerContextListener();
  }

  // Injection is deferred until the activity has a Context.
  private void registerContextListener() {
    // Registered in the constructor because the component cannot be reached before a Context
    // exists.
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  protected void injectActivity() {
    // Both casts require the runtime object to be an ApplicationSettingsActivity that also
    // implements GeneratedComponentManager; if it is not, the call throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ApplicationSettingsActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectApplicationSettingsActivity((ApplicationSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

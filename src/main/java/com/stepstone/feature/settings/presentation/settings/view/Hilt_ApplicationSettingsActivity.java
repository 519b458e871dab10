package com.stepstone.feature.settings.presentation.settings.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import f.b_2;
import util.c_2;
import util.e_2;

/**
 * Injects the ApplicationSettingsActivity fields once, from a listener registered in the
 * constructor.
 */
public abstract class Hilt_ApplicationSettingsActivity extends SCActivity {
  private boolean injected = false;

  Hilt_ApplicationSettingsActivity() {
    super();
    registerContextListener();
  }

  // Injection is deferred until the activity has a Context.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new b_2() {
          @Override
          public void a(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing.
      injected = true;
      ((ApplicationSettingsActivityInjector) ((c_2) e_2.a(this)).L())
          .injectApplicationSettingsActivity((ApplicationSettingsActivity) e_2.a(this));
    }
  }
}

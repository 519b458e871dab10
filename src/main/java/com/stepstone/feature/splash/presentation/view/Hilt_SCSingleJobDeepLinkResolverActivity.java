package com.stepstone.feature.splash.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import f.b_2;
import util.c_2;
import util.e_2;

/**
 * Injects the SCSingleJobDeepLinkResolverActivity fields once, from a listener registered in the
 * constructor.
 */
public abstract class Hilt_SCSingleJobDeepLinkResolverActivity extends SCActivity {
  private boolean injected = false;

  Hilt_SCSingleJobDeepLinkResolverActivity() {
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
      ((SCSingleJobDeepLinkResolverActivityInjector) ((c_2) e_2.a(this)).L())
          .injectSCSingleJobDeepLinkResolverActivity((SCSingleJobDeepLinkResolverActivity) e_2.a(this));
    }
  }
}

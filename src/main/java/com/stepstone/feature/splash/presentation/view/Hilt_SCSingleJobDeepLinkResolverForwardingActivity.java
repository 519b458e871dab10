package com.stepstone.feature.splash.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;

import f.b_2;
import util.c_2;
import util.e_2;

public abstract class Hilt_SCSingleJobDeepLinkResolverForwardingActivity extends SCAbstractDeepLinkForwardingActivity {
  private boolean injected = false;

  Hilt_SCSingleJobDeepLinkResolverForwardingActivity(Class<?> targetActivityClass) {
    // The target class goes to the superclass before the listener is registered.
    super(targetActivityClass);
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
      // The flag is set before injecting, so repeated Context callbacks never inject twice.
      injected = true;
      ((SCSingleJobDeepLinkResolverForwardingActivityInjector) ((c_2) e_2.a(this)).L())
          .injectSCSingleJobDeepLinkResolverForwardingActivity(
              (SCSingleJobDeepLinkResolverForwardingActivity) e_2.a(this));
    }
  }
}

package com.stepstone.base.screen.searchresult;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import activitycontext.ContextAvailableListener;

import util.Casts;
import util.ObjectSupplier;

/**
 * Base of {@link SCJobSearchResultActivity}: injects its members once a context is available.
 */
public abstract class Hilt_SCJobSearchResultActivity extends SCActivity {
  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so it is already in place when a context first
   * becomes available.
   */
  Hilt_SCJobSearchResultActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  protected void injectActivity() {
    // The flag limits injection to one run per instance, however many times this is called.
    if (!injected) {
      injected = true;
      ((SCJobSearchResultActivityInjector) ((ObjectSupplier) Casts.cast(this)).getComponent()).injectSCJobSearchResultActivity((SCJobSearchResultActivity) Casts.cast(this));
    }
  }
}

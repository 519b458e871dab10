/*
 * Injects the search result activity's members once, when its context first becomes available. It
 * goes through the generated component cast to SCJobSearchResultActivityInjector.
 */
package com.stepstone.base.screen.searchresult;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link SCJobSearchResultActivity}: injects its members once a context is available.
 */
public abstract class Hilt_SCJobSearchResultActivity extends SCActivity {
  private boolean injected = false;

  Hilt_SCJobSearchResultActivity() {
    // Registering in the constructor means injection needs no lifecycle override and runs as soon
    // as a context exists.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  protected void injectActivity() {
    // Guards against a second injection if the listener fires again or injectActivity is called
    // directly.
    if (!injected) {
      injected = true;
      ((SCJobSearchResultActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSCJobSearchResultActivity((SCJobSearchResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

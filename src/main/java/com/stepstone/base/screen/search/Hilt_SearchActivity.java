/*
 * Base for SearchActivity that injects its dependencies through SearchActivityComponent as soon as
 * the activity's context becomes available.
 */
package com.stepstone.base.screen.search;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends SCActivity {
  /**
   * Set on the first injection so that later calls to injectActivity do nothing.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
    _init();
  }

  private void _init() {
    // Registered from the constructor, so injection waits until a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context)  {
        injectActivity();
      }
    });
  }

  @Override
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SearchActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((SearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

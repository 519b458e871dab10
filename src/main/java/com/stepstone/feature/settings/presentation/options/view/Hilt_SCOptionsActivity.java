/*
 * Base activity that injects its subclass's members once, as soon as a context is available: the
 * constructor registers a listener whose callback runs injectActivity, and the injected flag makes
 * later callbacks skip the component lookup.
 */
package com.stepstone.feature.settings.presentation.options.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCOptionsActivity extends SCActivity {
  private boolean injected = false;

  Hilt_SCOptionsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Injects the activity's members once, through the generated component.
  @Override
  protected void injectActivity() {
    if (!injected) {
      // Set first, so repeat context callbacks return without injecting.
      injected = true;
      ((OptionsActivityInjector)((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOptionsActivity((SCOptionsActivity) UnsafeCasts.unsafeCast(this));

    }
  }
}

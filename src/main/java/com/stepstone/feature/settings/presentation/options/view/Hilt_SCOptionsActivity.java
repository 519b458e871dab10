package com.stepstone.feature.settings.presentation.options.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import util.c_2;
import util.e_2;

public abstract class Hilt_SCOptionsActivity extends SCActivity {
  /**
   * The context-available callback may fire more than once, and this flag keeps injection to the
   * first.
   */
  private boolean injected = false;

  Hilt_SCOptionsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  // Injects the activity's members once, through the generated component.
  @Override
  protected void injectActivity() {
    if (!injected) {
      // Setting the flag first means a failed injection is not retried.
      injected = true;
      ((OptionsActivityInjector)((c_2) e_2.a(this)).L()).injectOptionsActivity((SCOptionsActivity) e_2.a(this));

    }
  }
}

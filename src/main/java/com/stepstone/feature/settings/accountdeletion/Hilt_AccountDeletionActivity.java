package com.stepstone.feature.settings.accountdeletion;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import py.a_2;
import py.h_2;

import util.b_2;
import util.c_2;
import util.e_2;

public abstract class Hilt_AccountDeletionActivity extends HarmonisedActivity
    implements c_2 {
  /**
   * Volatile together with the lock gives double-checked locking, so every thread sees one fully
   * built manager.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 viewModelHelper;

  Hilt_AccountDeletionActivity() {
    super();
    // The listener is registered in the constructor so it is in place before any context-available
    // callback fires.
    registerContextListener();
  }

  private void initViewModelHelper() {
    // The helper is fetched only when the application is a b_2. Otherwise it stays null, which
    // onDestroy checks.
    if (getApplication() instanceof b_2 &&
          (viewModelHelper = getComponentManager().b()).b()) {
      this.viewModelHelper.c(getDefaultViewModelCreationExtras());
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  // Injects the activity's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is never retried.
      injected = true;
      ((AccountDeletionActivityInjector) L()).injectAccountDeletionActivity((AccountDeletionActivity) e_2.a(this));

    }
  }

  @Override
  public final Object L() {
    return getComponentManager().L();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initViewModelHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is non-null whenever the helper was fetched, even if c was skipped because b returned
    // false.
    if (this.viewModelHelper != null) {
      this.viewModelHelper.a();
    }
  }
}

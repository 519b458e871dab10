package com.stepstone.feature.settings.changepassword;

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

public abstract class Hilt_ChangePasswordActivity extends HarmonisedActivity
    implements c_2 {
  /**
   * Volatile plus the lock make the lazy creation double-checked, so one manager is shared across
   * threads.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 viewModelHelper;

  Hilt_ChangePasswordActivity() {
    super();
    // Registering here, before any lifecycle callback, guarantees inject runs once a context is
    // available.
    registerContextListener();
  }

  private void initViewModelHelper() {
    // The helper is fetched only for a b_2 application, so it can be null at destroy time.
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
      // The flag is set first, so re-entry and retry after a failure both skip injection.
      injected = true;
      ((ChangePasswordActivityInjector) L()).injectChangePasswordActivity((ChangePasswordActivity) e_2.a(this));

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
    // This holds whenever the helper was fetched, including when b returned false and c never ran.
    if (this.viewModelHelper != null) {
      this.viewModelHelper.a();
    }
  }
}

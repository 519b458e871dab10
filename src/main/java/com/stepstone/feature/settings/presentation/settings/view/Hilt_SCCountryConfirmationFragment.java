package com.stepstone.feature.settings.presentation.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCDialogFragment;

import my.a_2;
import py.g_2;
import util.c_2;
import util.d_2;
import util.e_2;

public abstract class Hilt_SCCountryConfirmationFragment extends SCDialogFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected39 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectDialogFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no componentContext, or when
    // g_2.d(componentContext) is this same activity.
    d_2.d(
        componentContext == null
            || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureComponentManager();
    injectDialogFragment();
  }

  private void ensureComponentManager() {
    // Built once; later attaches reuse the same componentContext and disableGetContextFix.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);

      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, returns null unless disableGetContextFix is true; then
    // componentContext is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  protected void injectDialogFragment() {
    if (!injected39) {
      // Set first, so injection runs once although both onAttach overloads call this.
      injected39 = true;
      ((SCCountryConfirmationFragmentInjector) ((c_2) e_2.a(this)).L())
          .injectSCCountryConfirmationFragment((SCCountryConfirmationFragment) e_2.a(this));
    }
  }
}

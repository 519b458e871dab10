package com.stepstone.feature.settings.presentation.options.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import py.g_2;

import util.c_2;
import util.d_2;
import util.e_2;

public abstract class HiltOptionsFragment extends SCFragment {
  /**
   * This is built once from the first attach context and kept for later attaches.
   */
  private ContextWrapper componentContext;

  private boolean useSuperContext;
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // The first attach passes with no wrapper. Re-attaching to a different activity fails this
    // check.
    d_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    // This runs only once, so the flag reflects the first context seen, not later ones.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      useSuperContext = my.a_2.a(super.getContext());
    }
  }

  // Detached fragments report no context unless the flag allows the wrapped one.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !useSuperContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses the context from g_2.c rather than the base inflater's context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }


  // Injects the fragment's members once, through the generated component.
  @SuppressWarnings("ReferenceEquality")
  @Override
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the call, so both onAttach paths inject once and a failure is not
      // retried.
      injected = true;
      (
        (OptionsFragmentInjector) ((c_2) e_2.a(this)).L()).
        injectOptionsFragment((OptionsFragment) e_2.a(this));
    }
  }
}

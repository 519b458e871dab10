/*
 * Makes this options fragment inject its own members once through a component reached from the
 * fragment, and hands out a wrapped context. Either onAttach variant runs the base attach, builds
 * the context wrapper on first use, then injects. getContext returns that stored wrapper, while
 * onGetLayoutInflater wraps the inflater afresh on each call. The deprecated Activity variant
 * stops a repeat attach whose activity differs from the wrapped one.
 */
package com.stepstone.feature.settings.presentation.options.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOptionsFragment extends SCFragment {
  /**
   * Built lazily from the first non-null base context and kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read once when the wrapper is built; when true, getContext returns the wrapper even with no
   * base context.
   */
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
    // A repeat attach must reach the same activity instance that the existing wrapper points to,
    // or this check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    // Later calls leave the first wrapper and flag untouched.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Detached fragments report no context unless the flag allows the wrapped one.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !useSuperContext) {
      return null;
    }
    // Covers a getContext call that arrives with a base context before the wrapper has been built.
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses the context from FragmentComponentManager.createContextWrapper rather than the base inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  // Injects the fragment's members once, through the generated component.
  @SuppressWarnings("ReferenceEquality")
  @Override
  protected void injectFragment() {
    if (!injected) {
      // Flipped before the call, so a second attach never injects again.
      injected = true;
      (
        (OptionsFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).
        injectOptionsFragment((OptionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

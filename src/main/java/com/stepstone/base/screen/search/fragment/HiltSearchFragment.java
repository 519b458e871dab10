/*
 * Wraps the fragment's context in a Hilt component context on first attach and injects its members
 * once, through the generated component cast to SearchFragmentInjector. Each onAttach overload
 * builds the wrapper first and then injects. getContext and the layout inflater hand out that
 * wrapper instead of the raw context.
 */
package com.stepstone.base.screen.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.search.inject.SearchFragmentInjector;
import app.state.StateHolder;

import com.stepstone.base.common.fragment.ToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link SearchFragment}: wraps its context and injects its members once it is attached.
 */
public abstract class HiltSearchFragment<STATE extends StateHolder<?>> extends ToolbarFragment<STATE> {
  /**
   * Built once from the first attached context and kept for the fragment's life, so later attaches
   * reuse it.
   */
  private ContextWrapper componentContextWrapper;

  private boolean hasBaseContext;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The wrapper stays bound to the first activity, so a second attach to a different activity
    // fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the get-context fix flag is off. In that case getContext keeps returning the
      // wrapper even after detach.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a detached fragment reports null, like a plain fragment.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a fragment-bound context rather than the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injection call, so the injection is never attempted twice.
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}

/*
 * Base dialog fragment that wraps its host context in a Hilt component context and, once attached,
 * injects SCCriteriaDialogFragment through CriteriaDialogFragmentComponent. The wrapper is created
 * once, returned from getContext and used for layout inflation, so views see the same context as
 * the injected code.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCDialogFragment;

import criteria.CriteriaDialogFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCriteriaDialogFragment extends SCDialogFragment {
  private ContextWrapper componentContext;
  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectDialogFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to this same activity, so attaching again to a different
    // activity fails the state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    // If both onAttach overloads run for one attach, the null check and the injected flag keep
    // wrapping and injection to a single pass.
    ensureComponentManager();
    injectDialogFragment();
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, with hasParentContext false, this returns null; once the wrapper
    // exists and hasParentContext is true, the wrapper is still returned after super.getContext()
    // turns null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectDialogFragment() {
    if (!injected) {
      injected = true;
      ((CriteriaDialogFragmentComponent) generatedComponent())
          .inject(UnsafeCasts.<SCCriteriaDialogFragment>unsafeCast(this));
    }
  }
}

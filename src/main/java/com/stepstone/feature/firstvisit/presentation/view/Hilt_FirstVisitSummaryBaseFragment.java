/*
 * Attaches Hilt injection to a fragment. On attach it creates one fragment-scoped wrapper around
 * the host context and then has the component reached from this object inject
 * FirstVisitSummaryBaseFragment's members. The shared componentContext serves getContext and
 * layout inflation, and the injected26 flag keeps injection to a single run even when both
 * onAttach overloads fire.
 */
package com.stepstone.feature.firstvisit.presentation.view;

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

public abstract class Hilt_FirstVisitSummaryBaseFragment extends SCFragment {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  /**
   * Flipped to true before the injector runs, so a second attach never injects again.
   */
  private boolean injected26 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only checked when a wrapper already exists; on the first attach componentContext is null and
    // the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same parent context as the wrapper, and only on the first call, since the
      // null test above skips later calls.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater rather than the activity context means inflated views resolve through
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects the fragment's members only once.
  @Override
  protected void injectFragment() {
    if (!injected26) {
      // The cast only works if the runtime object implements GeneratedComponentManager and its
      // component implements FirstVisitSummaryInjector; otherwise a ClassCastException is thrown.
      injected26 = true;
      ((FirstVisitSummaryInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FirstVisitSummaryBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class for SCCountryConfirmationFragment that ties Hilt injection to the dialog fragment's
 * attach lifecycle. Both onAttach overloads first call ensureComponentManager, which wraps the
 * host context once with FragmentComponentManager and reads the get-context flag. They then call
 * injectDialogFragment, which injects the fragment through SCCountryConfirmationFragmentInjector
 * at most once. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views reach the fragment's component.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCCountryConfirmationFragment extends SCDialogFragment {
  /**
   * Created on the first attach and then reused for the fragment's whole life; it is null only
   * before the first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext. When true, getContext keeps returning the wrapper even
   * after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before injection, so when both onAttach overloads run during one attach, the fragment is
   * injected only once.
   */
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
    // FragmentComponentManager.findActivity(componentContext) is this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureComponentManager();
    injectDialogFragment();
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      // Uses super.getContext() because the getContext override calls back into this method, and
      // calling it here would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null. If the flag is false this returns
    // null; if it is true, the wrapper kept from the first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater whose context wraps the inflater together with this
    // fragment, so inflated views resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectDialogFragment() {
    // The casts require this object to be an SCCountryConfirmationFragment whose component
    // implements SCCountryConfirmationFragmentInjector.
    if (!injected39) {
      injected39 = true;
      ((SCCountryConfirmationFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSCCountryConfirmationFragment((SCCountryConfirmationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

package com.stepstone.base.screen.searchresult.fragment.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import resultinjection.SearchResultParentFragmentInjector;

import contextfix.ContextStateChecker;

import componentcontext.FragmentContextWrappers;

import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

/**
 * Base of {@link SearchResultParentFragment}: wraps its context and injects its members once it is attached.
 */
public abstract class HiltSearchResultParentFragment extends SCFragment {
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
    // The wrapper built on the first attach is kept, so a later attach to another activity fails
    // this check.
    Preconditions.checkState(wrapper == null || FragmentContextWrappers.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentContextWrappers.wrapContext(super.getContext(), this);
      // This is set once, alongside the wrapper. It decides whether getContext still returns the
      // wrapper after super.getContext() turns null.
      hasBaseContext = ContextStateChecker.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless hasBaseContext is set. Otherwise it always returns one
    // wrapper, built lazily.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get a context wrapped for it.
    return inflater.cloneInContext(FragmentContextWrappers.wrapInflaterContext(inflater, this));
  }

  @Override
  protected void injectFragment() {
    // Both onAttach overloads reach this, and the flag makes injection happen only once.
    if (!injected) {
      injected = true;
      ((SearchResultParentFragmentInjector) ((ObjectSupplier) Casts.cast(this)).getComponent()).injectSearchResultParentFragment((SearchResultParentFragment) Casts.cast(this));
    }
  }
}

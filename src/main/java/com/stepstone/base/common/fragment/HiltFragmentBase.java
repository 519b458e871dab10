package com.stepstone.base.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragmentcontext.ContextStateChecker;
import fragmentcomponent.FragmentContextWrappers;
import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

/**
 * Base for plain fragments. It keeps one wrapped context and one component per instance and
 * injects on the first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements ObjectSupplier {
  private ContextWrapper componentManager;

  private boolean hasContext;

  private volatile FragmentContextWrappers componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  HiltFragmentBase() {
    super();
  }

  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManagerLocal = componentManager;
    // Attaching again is accepted only when the wrapper's activity is the one passed in. A
    // different activity fails the state check.
    Preconditions.checkState(
        componentManagerLocal == null
            || FragmentContextWrappers.findActivity(componentManagerLocal)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentContextWrappers.createContextWrapper(super.getContext(), this);
      // Whether the context outlives detach. It decides whether getContext may return the wrapper
      // without a host context.
      hasContext = ContextStateChecker.keepsContextAfterDetach(super.getContext());
    }
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and hasContext false, this returns null instead of creating a wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentContextWrappers.createInflaterContextWrapper(inflater, this));
  }

  public final FragmentContextWrappers getComponentManager() {
    // Double-checked locking on componentLock. The volatile field publishes the single holder
    // safely.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Creates a new component manager for this Fragment.
   */
  protected FragmentContextWrappers createComponentManager() {
    return new FragmentContextWrappers(this);
  }

  protected void injectFragment() {
    // Guarded so both onAttach paths inject at most once. The component must implement
    // FragmentInjector for this cast.
    if (!injected) {
      injected = true;
      ((FragmentInjector) getComponent())
          .injectFragment(Casts.cast(this));
    }
  }
}

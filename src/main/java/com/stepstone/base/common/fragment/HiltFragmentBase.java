/*
 * Hilt base for fragments: on attach it wraps the host context, lazily creates one
 * FragmentComponentManager, and injects dependencies once by casting the generated component to
 * FragmentInjector. The wrapper is cached in componentManager and served by getContext.
 * onGetLayoutInflater binds inflated views to this fragment's component. Both onAttach overloads
 * call ensureComponentManager before injectFragment, because injection needs the component, and
 * the injected flag limits injection to one call. The Activity overload rejects a re-attach to a
 * different activity.
 */
package com.stepstone.base.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper around the host context, created on the first attach and reused after that.
   */
  private ContextWrapper componentManager;

  /**
   * When true, getContext returns the cached wrapper even after the superclass context becomes
   * null.
   */
  private boolean hasContext;

  /**
   * Volatile so the double-checked creation in componentManager is seen fully built by every
   * thread.
   */
  private volatile FragmentComponentManager componentManagerHolder;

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

  /**
   * Passes the layout id to Fragment, which inflates that layout as this fragment's view.
   */
  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManagerLocal = componentManager;
    // A null wrapper means this is the first attach. Otherwise the cached wrapper must point to
    // the same activity, or an IllegalStateException is thrown.
    Preconditions.checkState(
        componentManagerLocal == null
            || FragmentComponentManager.findActivity(componentManagerLocal)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless hasContext was set on the first attach.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Decorates the superclass factory so Hilt-injected view models can be built for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper that refers back to this fragment, so views inflated through it can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is unset. The inner check stops two racing threads
    // from creating two managers.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // The flag is set before the cast and inject, so a second onAttach does nothing. The generated
    // component must implement FragmentInjector or the cast throws.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectFragment(UnsafeCasts.<SCFragment>unsafeCast(this));
    }
  }
}

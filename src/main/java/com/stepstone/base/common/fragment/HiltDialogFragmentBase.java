/*
 * Hilt base for dialog fragments: on attach it wraps the host context, lazily creates one
 * FragmentComponentManager, and injects dependencies once by casting the generated component to
 * DialogFragmentInjector. The wrapper is stored in componentManager and returned from getContext.
 * onGetLayoutInflater hands back an inflater bound to a wrapper, so inflated views resolve against
 * this fragment's component. Both onAttach overloads run the same two steps, and the injected flag
 * keeps the second call from injecting again. The Activity overload also refuses a re-attach to a
 * different activity.
 */
package com.stepstone.base.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper around the host context. It is created on the first attach and kept
   * afterwards.
   */
  private ContextWrapper componentManager;

  /**
   * When true, getContext keeps returning the cached wrapper even after the host context is gone.
   */
  private boolean hasContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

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
    ContextWrapper componentManagerLocal = componentManager;
    // The first attach passes because no wrapper exists yet. A later attach passes only if the
    // cached wrapper resolves to the same activity.
    Preconditions.checkState(
        componentManagerLocal == null
            || FragmentComponentManager.findActivity(componentManagerLocal)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectDialogFragment();
  }

  /**
   * Package-private constructor, so only subclasses in this package can extend it.
   */
  HiltDialogFragmentBase() {}

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper's creation, so it never changes after the
      // first attach.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag was set when the wrapper was created.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models can be created with this fragment's
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated from it see this
    // fragment as their component holder.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the lock is taken only while the manager is still null. The second
   * check stops two threads from both creating one.
   */
  public final FragmentComponentManager componentManager() {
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

  protected void injectDialogFragment() {
    // The flag is set before injecting, so the two onAttach overloads together inject only once.
    // generatedComponent must implement DialogFragmentInjector or the cast fails.
    if (!injected) {
      injected = true;
      ((DialogFragmentInjector) generatedComponent())
          .injectDialogFragment(UnsafeCasts.<SCDialogFragment>unsafeCast(this));
    }
  }
}

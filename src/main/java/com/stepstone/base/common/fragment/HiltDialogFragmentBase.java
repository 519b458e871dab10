package com.stepstone.base.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragmentcontext.ContextStateChecker;
import fragmentcomponent.FragmentContextWrappers;
import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

/**
 * Base for dialog fragments. It builds a wrapped context and a component once, then injects itself
 * on the first attach.
 */
public abstract class HiltDialogFragmentBase extends DialogFragment implements ObjectSupplier {
  private ContextWrapper componentManager;

  private boolean hasContext;

  private volatile FragmentContextWrappers componentManagerHolder;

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
    // A repeat attach passes only if it is to the same activity the existing wrapper was built
    // for. Any other activity fails this check.
    Preconditions.checkState(
        componentManagerLocal == null
            || FragmentContextWrappers.findActivity(componentManagerLocal)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectDialogFragment();
  }

  HiltDialogFragmentBase() {}

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentContextWrappers.createContextWrapper(super.getContext(), this);
      // Records whether the context stays usable after detach. getContext reads this flag.
      hasContext = ContextStateChecker.keepsContextAfterDetach(super.getContext());
    }
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public Context getContext() {
    // After detach this returns null unless hasContext was set, so no new wrapper is built for a
    // gone host.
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
    // Double-checked locking. The volatile holder makes the one created instance visible to every
    // thread.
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

  protected void injectDialogFragment() {
    // The flag is set before injecting, so the two onAttach overloads together inject only once.
    // getComponent must implement DialogFragmentInjector or the cast fails.
    if (!injected) {
      injected = true;
      ((DialogFragmentInjector) getComponent())
          .injectDialogFragment(Casts.cast(this));
    }
  }
}

/*
 * Abstract fragment base that gives FirstVisitWhereFragment a Hilt-wrapped context and injects it
 * once. Each onAttach overload ensures the context wrapper exists and then injects through
 * FirstVisitWhereInjector, taken from the fragment's component. getContext returns the cached
 * wrapper, and the layout inflater is cloned around a new one.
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

public abstract class InjectedFirstVisitWhereBase extends SCFragment {
    /**
     * Built from the first attached context and reused afterwards, so getContext never hands out
     * the raw base context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured from FragmentGetContextFix when the wrapper is built; it governs what getContext
     * returns once the base context is gone.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Wrapper first, then injection; both steps return early on repeat, so a second attach
        // costs nothing.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check fails unless no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this activity, so a
        // reattach to another activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // Later calls leave the wrapper and hasBaseContext exactly as the first call set them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach with hasBaseContext false this returns null; with it true the
        // cached wrapper is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone whose context comes from FragmentComponentManager.createContextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before the casts that follow, so injection is attempted at most once; the casts
        // throw ClassCastException unless this is a GeneratedComponentManager and a
        // FirstVisitWhereFragment.
        this.injected = true;
        ((FirstVisitWhereInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FirstVisitWhereFragment) UnsafeCasts.unsafeCast(this));
    }
}

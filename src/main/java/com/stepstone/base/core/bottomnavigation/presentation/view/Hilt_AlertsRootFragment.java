/*
 * Base class that hooks AlertsRootFragment into Hilt field injection when the fragment attaches.
 * Both onAttach overloads build a fragment context wrapper once and then request injection, and a
 * flag limits injection to a single run. getContext hands out that same wrapper, and the layout
 * inflater is cloned with a wrapper, so callers and inflated views see wrapped contexts instead of
 * the host's. The wrapper, the parent-context mode and the injected flag are state that lasts for
 * the fragment instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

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

public abstract class Hilt_AlertsRootFragment extends SCFragment {
    private ContextWrapper contextWrapper;
    private boolean usesParentContext;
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
        // Rejects a second attachment to a different activity: once the wrapper exists, the
        // activity it wraps must be the one now attaching, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
    private void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the moment the wrapper is made. When true, getContext keeps returning the
            // wrapper even after the host context is gone.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so that views inflated for this fragment resolve
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    protected void injectFragment() {
        if (!injected) {
            // Set before the inject call, so the other onAttach overload or any re-entrant call
            // finds it true and skips injection.
            injected = true;
            ((AlertsRootFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AlertsRootFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects the fragment on attach and gives it a wrapped context. Both onAttach overloads build the
 * context wrapper once and then inject. getContext and the layout inflater hand out Hilt-wrapped
 * contexts in place of the raw host context. A guard rejects reattaching the fragment to a
 * different activity.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import alerts.injection.JobSearchResultListFromAlertInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobSearchResultListFromAlertFragment extends SCFragment {
    private ContextWrapper contextWrapper;
    private boolean hasParentContext;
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
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a wrapper built on an earlier attach is compared. On the first attach it is null,
        // so the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (this.contextWrapper == null) {
            // Created only on the first call; later calls keep the same wrapper. hasParentContext
            // records whether the fix flag is disabled for the host context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless that flag is disabled. Otherwise it returns the
        // wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views it inflates see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectFragment() {
        // Both onAttach overloads call this method, and the flag keeps injection to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((JobSearchResultListFromAlertInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((JobSearchResultListFromAlertFragment) UnsafeCasts.unsafeCast(this));
    }
}

/*
 * Abstract fragment base that gives FirstVisitIntroductionFragment a Hilt-wrapped context and
 * injects it once. Each onAttach overload creates the context wrapper if missing and then injects;
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a fresh
 * wrapper. Injection casts the fragment's component to FirstVisitIntroductionInjector.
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

public abstract class InjectedFirstVisitIntroductionBase extends SCFragment {
    /**
     * Created lazily on first attach and kept for the fragment's lifetime, so every getContext
     * call returns the same object.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; it decides whether getContext may
     * still answer once the base context is null.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The wrapper is built before injection, and both calls return at once on a second attach,
        // so repeated attaches do no extra work.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check fails unless no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this activity. A
        // fragment reattached to a different activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // A wrapper from an earlier attach is kept, so hasBaseContext is never recomputed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and hasBaseContext is false; otherwise
        // it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new context wrapper rather than reusing the cached
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        // Flag set first, so a thrown injection is not retried; the casts that follow throw
        // ClassCastException unless this is a GeneratedComponentManager and a
        // FirstVisitIntroductionFragment.
        this.injected = true;
        ((FirstVisitIntroductionInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FirstVisitIntroductionFragment) UnsafeCasts.unsafeCast(this));
    }
}

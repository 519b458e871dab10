/*
 * Base fragment for the job search result list that wraps its context for dependency injection and
 * injects itself once it is attached. Both onAttach overloads build the context wrapper on first
 * use and then call injectFragment. injectFragment casts this fragment's component to
 * JobSearchResultFragmentInjector and injects the fragment as a JobSearchResultFragment.
 * getContext and onGetLayoutInflater return wrapped contexts rather than the plain ones.
 */
package com.stepstone.feature.resultlist.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import app.offerlist.filter.JobSearchResultFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltResultListFragment extends SCFragment {

    /**
     * Built lazily by ensureComponentManager and never replaced afterwards, so it stays bound to
     * the first attached context.
     */
    private ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even while the base context is null.
     */
    private boolean hasFallbackContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because injectFragment obtains its component
        // through this fragment.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity: once a wrapper exists, the activity behind it
        // must be the one passed in, otherwise checkState throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // Only the first call creates the wrapper and reads the flag, so later attaches change
        // neither.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag is false, this returns null instead of a
        // wrapper around a stale context.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a new wrapper built around the inflater, separate from contextWrapper, so
        // inflated views see a wrapped context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    protected void injectFragment() {
        // Both onAttach overloads may call this method, and the flag limits inject to one run per
        // instance.
        if (!injected) {
            injected = true;
            ((JobSearchResultFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((JobSearchResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

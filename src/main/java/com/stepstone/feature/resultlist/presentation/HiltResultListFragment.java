package com.stepstone.feature.resultlist.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import app.offerlist.filter.JobSearchResultFragmentInjector;

import my.a_2;

import py.g_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Base for JobSearchResultFragment. It injects on attach and returns a wrapped context and layout
 * inflater.
 */
public abstract class HiltResultListFragment extends SCFragment {

    private ContextWrapper contextWrapper;

    private boolean hasFallbackContext;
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
        // Once a wrapper exists, the fragment may only be re-attached to the activity that wrapper
        // was built from.
        d_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        // Built only on the first attach; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            hasFallbackContext = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless a fallback context was recorded; otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to the context g_2.c gives, not the original inflater.
        return original.cloneInContext(g_2.c(original, this));
    }

    @Override
    protected void injectFragment() {
        // Both onAttach overloads reach here, and the flag makes the second call a no-op.
        if (!injected) {
            injected = true;
            ((JobSearchResultFragmentInjector) e_2.<c_2> a(this).L()).inject(e_2.<JobSearchResultFragment> a(this));
        }
    }
}

package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import my.a_2;

import py.g_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Wraps the fragment's context once and injects MyJobsRootFragment on its first attach.
 */
public abstract class Hilt_MyJobsRootFragment extends SCFragment {
    private ContextWrapper contextWrapper;
    private boolean usesParentContext;
    private boolean injected = false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach may already run the Activity overload, and the guards make this repeat
        // harmless.
        ensureComponentManager();
        injectFragment();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity as the stored wrapper.
        d_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
    private void ensureComponentManager() {
        // The wrapper and flag are built once, and later attaches keep the first values.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            usesParentContext = a_2.a(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // Before attach this returns null, like a plain fragment, unless the parent context is in
        // use.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment instead of the inflater's own.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
    @Override
    protected void injectFragment() {
        // The flag is set before injecting, so both onAttach paths inject only once.
        if (!injected) {
            injected = true;
            ((MyJobsRootFragmentInjector) ((c_2) e_2.a(this)).L()).inject((MyJobsRootFragment) e_2.a(this));
        }
    }
}

/*
 * Gives the search result parent fragment a Hilt component context and one-time member injection.
 * On first attach it builds a context wrapper, then injects through the generated component cast
 * to SearchResultParentFragmentInjector. getContext and the layout inflater return that wrapper. A
 * retained fragment reattached to a different activity is rejected.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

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

import resultinjection.SearchResultParentFragmentInjector;

public abstract class HiltSearchResultParentFragment extends SCFragment {
    /**
     * Created lazily by ensureComponentManager from the first attached context, then kept; both
     * onAttach overloads and getContext reach it only through that method.
     */
    private ContextWrapper componentContext;

    /**
     * Set from the get-context fix flag together with the wrapper; when true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean useSuperContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // The kept wrapper points at the first activity, so a fragment reattached elsewhere would
        // hand out a stale context; this check makes that case fail instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Detached fragments report no context unless the flag allows the wrapped one.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a fragment-bound context instead of the base
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Injects the fragment's members once, through the generated component.
    @SuppressWarnings("ReferenceEquality")
    @Override
    protected void injectFragment() {
        if (!injected) {
            // The flag is set before the injection call, so repeated attaches never inject twice.
            injected = true;
            (
                (SearchResultParentFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).
                injectSearchResultParentFragment((SearchResultParentFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

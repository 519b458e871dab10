/*
 * Injection base for MapWithRadiusFragment. On attach it wraps the host context in a component
 * context and has the generated component inject the fragment, at most once. Both onAttach
 * overloads run the same ensureComponentManager and injectFragment steps. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views see the component.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.stepstone.base.common.fragment.SCFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MapWithRadiusFragment extends SCFragment {

	private ContextWrapper componentContext;

	private boolean fromHiltContext;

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
		// Rejects attaching to a different activity: once a component context exists, its activity
		// must be the one passed in now.
		Preconditions.checkState(
				componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		injectFragment();
	}

	private void ensureComponentManager() {
		// Built only once; later calls keep the first wrapper and the flag read alongside it.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			fromHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// While detached, super.getContext is null and null is returned, unless fromHiltContext
		// was set when the wrapper was created.
		if (super.getContext() == null && !fromHiltContext) {
			return null;
		}
		ensureComponentManager();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment get a context that wraps the inflater's, tied to this
		// fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	protected void injectFragment() {
		if (!injected) {
			// Set before injecting, so the second onAttach overload or a later attach does not
			// inject again.
			injected = true;
			((MapWithRadiusFragmentInjector) generatedComponent())
					.inject(((MapWithRadiusFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

}

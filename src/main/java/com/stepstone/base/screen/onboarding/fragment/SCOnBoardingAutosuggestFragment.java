/*
 * Shows one onboarding step where the user picks a "what" or "where" suggestion through an
 * embedded autosuggest child fragment. newInstance stores the component type, the suggestion, the
 * types, the prompt and the hint in the arguments. applyResult adds search criteria from the host
 * and hands the fragment and its updated arguments to g.b.a.a.a. onInitView sets the prompt text
 * and, only on a fresh start, adds the child fragment. The child reports back through
 * onSuggestionResult, which applies the choice to new criteria sent to onBoardingHost, or just
 * advances. Page-view tracking and skip handling both branch on whether component is WHAT.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.model.AutoSuggestModel;
import com.stepstone.base.data.model.SearchCriteriaModel;
import app.repository.ConfigRepository;
import com.stepstone.base.presentation.component.ComponentType;
import com.stepstone.base.presentation.onboarding.LifecycleCallbacks;
import com.stepstone.base.presentation.onboarding.ListingCountSource;
import com.stepstone.base.presentation.onboarding.OnBoardingHost;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCOnBoardingAutosuggestFragment extends SCFragment
	implements AutoSuggestListener, LifecycleCallbacks {

	@Inject
	SCOnBoardingAutoSuggestWhatPageView autoSuggestWhatPageView;

	@Inject
	SCOnBoardingAutoSuggestWherePageView autoSuggestWherePageView;

	@Inject
	ConfigRepository configRepository;

	@Inject
	SCAutoSuggestFragmentFactory autoSuggestFragmentFactory;

	/**
	 * Set from the "componentType" argument; WHAT selects the what-suggestion path, and any other
	 * value is handled as "where".
	 */
	ComponentType component;

	int queryHintResourceId;

	Button skipButton;

	AutoSuggestModel suggestion;

	TextView tvAutosuggestPrompt;

	SearchCriteriaModel searchCriteria;

	int autosuggestPrompt;

	ArrayList<String> autoSuggestTypes;

	OnBoardingHost onBoardingHost;

	/**
	 * The search criteria are not stored here; applyResult must add them before the required
	 * "onBoardingSearchCriteria" key can be found.
	 */
	public static SCOnBoardingAutosuggestFragment newInstance(final ComponentType componentType,
															  @NonNull final ArrayList<String> autoSuggestTypes,
															  @Nullable final AutoSuggestModel suggestion,
															  int prompt,
															  int hintResourceId) {
		Bundle bundle = new Bundle();
		SCOnBoardingAutosuggestFragment fragment = new SCOnBoardingAutosuggestFragment();
		bundle.putSerializable("componentType", componentType);
		bundle.putSerializable("autoSuggestItem", suggestion);
		bundle.putInt("onBoardingAutosuggestPrompt", prompt);
		bundle.putInt("autoSuggestHintRes", hintResourceId);
		bundle.putSerializable("autoSuggestTypes", autoSuggestTypes);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public SCOnBoardingAutosuggestFragment applyResult(final ListingCountSource result) {
		// The suggestion is derived from the new criteria and written over "autoSuggestItem", so
		// the stored suggestion and criteria come from the same result.
		SearchCriteriaModel searchCriteria = result.getSearchCriteria();
		AutoSuggestModel suggestion = buildSuggestion(searchCriteria);
		getArguments().putSerializable("autoSuggestItem", suggestion);
		putSearchCriteria(getArguments(), searchCriteria);
		g.b.a.a.a(this, getArguments());
		return this;
	}

	private static void putSearchCriteria(final Bundle args,
										  final SearchCriteriaModel searchCriteria) {
		args.putSerializable("onBoardingSearchCriteria", searchCriteria);
	}

	private AutoSuggestModel buildSuggestion(SearchCriteriaModel searchCriteria) {
		// Reads the type from the arguments rather than the component field. For WHAT, the
		// criteria's own what-suggestion is reused; otherwise a model is built from the where
		// value, with the other two constructor arguments null.
		return ComponentType.WHAT.equals(getArguments().getSerializable("componentType"))
			? searchCriteria.getWhatSuggestion()
			: new AutoSuggestModel(searchCriteria.getWhere(), null, null);
	}

	@Override
	protected void trackPageView() {
		if (ComponentType.WHAT.equals(component)) {
			trackerManager.track(autoSuggestWhatPageView);
		} else {
			trackerManager.track(autoSuggestWherePageView);
		}
	}

	@Override
	protected int getLayoutResId() {
		return LayoutResources.sc_fragment_on_boarding_autosuggest;
	}

	@Override
	protected void onInitView(@Nullable Bundle viewSavedState) {
		super.onInitView(viewSavedState);
		onBoardingHost = fragmentUtil.getCallback(this, OnBoardingHost.class);
		tvAutosuggestPrompt.setText(autosuggestPrompt);
		// On restore the child fragment is not added again, because the fragment manager brings
		// back the existing one; the host and prompt text are still set each time.
		if (viewSavedState != null) {
			return;
		}
		// The two false flags are passed as they are to createFragmentWithHintRes.
		SCFragment autoSuggestFragment = autoSuggestFragmentFactory.createFragmentWithHintRes(
			component, suggestion, autoSuggestTypes, queryHintResourceId, false, false);
		addChildFragment(autoSuggestFragment, ResourceIds.sc_fragment_on_boarding_autosuggest_container);
	}

	@Override
	public void onSuggestionResult(int resultCode, @Nullable Intent content) {
		// resultCode is not examined: a result carrying "autoSuggestItem" is submitted, and
		// anything else, including a null intent, just moves to the next screen with the criteria
		// unchanged.
		if (content != null && content.hasExtra("autoSuggestItem")) {
			AutoSuggestModel item = (AutoSuggestModel) content.getSerializableExtra("autoSuggestItem");
			submitSuggestion(item);
		} else {
			onBoardingHost.advanceScreen();
		}

	}

	protected void onSkipButtonClick() {
		// Skipping the WHAT step asks the host for the remaining screens; skipping any other step
		// ends onboarding through onSkip.
		if (ComponentType.WHAT.equals(component)) {
			onBoardingHost.showRemainingScreens();
		} else {
			onBoardingHost.onSkip();
		}
	}

	@Override
	public boolean matchesFragment(SCFragment fragment) {
		// Two instances also match when their component types are equal, so a what step never
		// matches a where step. The other fragment must have non-null arguments.
		return super.equals(fragment)
			|| (component != null && component.equals(fragment.getArguments().getSerializable("componentType")));
	}

	private void submitSuggestion(AutoSuggestModel suggestion) {
		// The suggestion is applied to a new SearchCriteriaModel built from searchCriteria, not to
		// the field itself, before the host acts on it and moves on.
		SearchCriteriaModel criteriaCopy = new SearchCriteriaModel(searchCriteria);
		applySuggestionToCriteria(criteriaCopy, suggestion);
		onBoardingHost.executeAction(criteriaCopy);
		onBoardingHost.advanceScreen();
	}

	public void applySuggestionToCriteria(SearchCriteriaModel searchCriteria, AutoSuggestModel suggestion) {
		if (ComponentType.WHAT.equals(component)) {
			searchCriteria.setWhat(suggestion);
		} else {
			// For "where", only the suggestion's name is kept.
			searchCriteria.setWhere(suggestion.getName());
		}

	}
}

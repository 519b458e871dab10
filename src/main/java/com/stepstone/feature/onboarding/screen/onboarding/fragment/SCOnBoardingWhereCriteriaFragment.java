/*
 * Runs the onboarding step where location criteria are entered and a listing count for them is
 * shown. Criteria arrive through withOnBoardingComponent and live in the arguments bundle. Each
 * text change in the criteria input rebuilds a copy of them through the component and hands it to
 * the host, then requests a new count if the host reports the count as outdated. Results come back
 * through onListingCountLoaded or onListingCountError, and the skip and show-me-jobs actions end
 * the step through the host. No request counter or debounce is used, so any keystroke can issue a
 * request.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;
import com.stepstone.feature.onboarding.screen.onboarding.component.SCCriteriaComponentContainer;

import app.feature.onboarding.core.LayoutIds;
import app.feature.onboarding.core.PluralIds;
import app.feature.onboarding.core.StringIds;
import app.feature.onboarding.core.screen.host.OnBoardingComponent;

import j.f0.c.l_2;
import j.x;

import java.util.Objects;

import javax.inject.Inject;

public class SCOnBoardingWhereCriteriaFragment extends SCAbstractOnBoardingFragment implements TextWatcher {

	@Inject
	SCOnBoardingPageViewFactory pageViewFactory;

	Button skipButton;

	ViewGroup countParent;

	ViewGroup countTextViewsContainer;

	TextView tvListingCount;
	TextView tvListingCountSuffix;

	ProgressBar progressBar;

	SCCriteriaComponentContainer criteriaComponent;

	private int listingCount;
	private SearchCriteria searchCriteria;

	/**
	 * Arguments must be set here because withOnBoardingComponent and onSaveInstanceState write
	 * into getArguments(), and readArguments rejects null.
	 */
	public static SCOnBoardingWhereCriteriaFragment newInstance() {
		SCOnBoardingWhereCriteriaFragment fragment = new SCOnBoardingWhereCriteriaFragment();

		Bundle arguments = new Bundle();
		fragment.setArguments(arguments);

		return fragment;
	}

	/**
	 * Only makes the view visible; this step applies no slide offset.
	 */
	@Override
	protected void applySlideOffset(View view) {
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public SCOnBoardingWhereCriteriaFragment withOnBoardingComponent(OnBoardingComponent onBoardingComponent) {
		super.withOnBoardingComponent(onBoardingComponent);

		SearchCriteria searchCriteria = onBoardingComponent.getSearchCriteria();
		putCriteria(getArguments(), searchCriteria);

		readArguments();
		return this;
	}

	private static void putCriteria(Bundle arguments, SearchCriteria searchCriteria) {
		arguments.putSerializable("onBoardingSearchCriteria", searchCriteria);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);

		readArguments();

		loadInitialCount();

		// The component's criteria are cleared only when wasRestored() is false.
		if (!wasRestored()) {
			criteriaComponent.clearCriteria();
		}
	}

	@Override
	protected int getLayoutResId() {
		return LayoutIds.sc_fragment_on_boarding_where_criteria;
	}

	private void loadInitialCount() {
		// The host's outdated flag alone decides: if current, the cached count is shown without
		// animation; if outdated, the progress bar appears and a new count is requested.
		boolean firstAttemptStart = !host.isListingCountOutdated();
		if (firstAttemptStart) {
			listingCount = host.getListingResult().getCount();

			showCountImmediately();
		} else {
			applySlideOffset(progressBar);
			prepareForReveal(countTextViewsContainer);

			host.requestListingCount();
		}
	}

	private void readArguments() {
		Bundle arguments = Objects.requireNonNull(getArguments());

		// Defaults to 0 when no count has been stored yet, as on a fresh instance before
		// onSaveInstanceState runs.
		listingCount = arguments.getInt("onBoardingListingCount");
		searchCriteria = (SearchCriteria) arguments.getSerializable("onBoardingSearchCriteria");
	}

	@Override
	public void onResume() {
		super.onResume();

		// After addCriteria runs on this fresh object, only its where criteria are merged into
		// this.searchCriteria.
		SearchCriteria lastSearchCriteria = new SearchCriteria();
		criteriaComponent.addCriteria(lastSearchCriteria);

		searchCriteria.update(lastSearchCriteria.getWhereCriteria());

		registerInputListener();
	}

	private void registerInputListener() {
		criteriaComponent.getInputFieldComponent().withEditText((l_2<SCEditText, x>) inputField -> {
			inputField.addTextChangedListener(this);
			return null;
		});
	}

	private void showCountImmediately() {
		progressBar.setVisibility(View.GONE);
		countTextViewsContainer.setScaleX(1f);
		countTextViewsContainer.setScaleY(1f);
		updateListingCount(listingCount);
	}

	@Override
	public void onPause() {
		super.onPause();

		criteriaComponent.getInputFieldComponent().withEditText((l_2<SCEditText, x>) inputField -> {
			inputField.removeTextChangedListener(this);
			return null;
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the count is written back to the arguments, which readArguments reads again in
		// initView.
		putListingCount(getArguments(), this.listingCount);
	}

	private void showCountAfterProgress() {
		fadeOutView(progressBar, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animateWithSprings(countTextViewsContainer);
			}
		});
	}

	@Override
	public void onListingCountLoaded(int count) {
		updateListingCount(count);
		// Every answer triggers the fade and reveal, since this step does not count outstanding
		// requests.
		showCountAfterProgress();
	}

	@Override
	public void onListingCountError() {
		fadeOutView(progressBar, null);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int count) {
		// not needed
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// not needed
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Each edit re-applies the criteria, so the host's criteria follow the input on every
		// keystroke.
		applyCriteria();
	}

	private static void putListingCount(Bundle arguments, int listingCount) {
		arguments.putInt("onBoardingListingCount", listingCount);
	}

	private void applyCriteria() {
		// The copy, not this.searchCriteria, goes through removeCriteria and then addCriteria and
		// is handed to the host, so the base criteria stay as they were.
		SearchCriteria searchCriteria = new SearchCriteria(this.searchCriteria);

		criteriaComponent.removeCriteria(searchCriteria);
		criteriaComponent.addCriteria(searchCriteria);
		host.setSearchCriteria(searchCriteria);

		// A count is requested only if the host marks it outdated after the new criteria are set,
		// so edits that leave it current cause no request.
		if (host.isListingCountOutdated()) {
			applySlideOffset(progressBar);
			prepareForReveal(countTextViewsContainer);

			host.requestListingCount();
		}
	}

	private void submitCriteria() {
		// Same copy-and-apply sequence as applyCriteria, but it advances to the next step instead
		// of refreshing the count.
		SearchCriteria searchCriteria = new SearchCriteria(this.searchCriteria);

		criteriaComponent.removeCriteria(searchCriteria);
		criteriaComponent.addCriteria(searchCriteria);
		host.setSearchCriteria(searchCriteria);
		host.showNextStep();
	}

	private void updateListingCount(int count) {
		this.listingCount = count;

		bindCountLabels(countParent, tvListingCount, tvListingCountSuffix, count);
	}

	public void onSkipButtonClicked() {
		host.skipWhereStep();
	}

	public void onShowMeJobsButtonClicked() {
		submitCriteria();
	}

	public void onBackButtonClicked() {
		// Uses the activity's back handling, so this assumes the fragment is attached and
		// getActivity() is non-null.
		getActivity().onBackPressed();
	}

	@Override
	protected CharSequence getSubtitle(int count) {
		return buildQuantityText(count, StringIds.sc_on_boarding_results_subtitle_zero, PluralIds.sc_on_boarding_results_subtitle);
	}

	@Override
	protected void trackPageView() {
		if (isVisible()) {
			trackerManager.track(pageViewFactory.createWhereCriteriaPageView());
		}
	}
}

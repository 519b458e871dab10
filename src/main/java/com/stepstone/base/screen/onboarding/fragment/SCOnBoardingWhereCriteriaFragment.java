/*
 * An onboarding step where the user edits a where-criteria input and watches the number of
 * matching listings. Each text edit hands the host a copy of the current criteria; when the host
 * reports its count as outdated, the fragment shows a progress bar and asks for a fresh count. The
 * host answers through onListingCountChanged, which writes the number into the count views, fades
 * the progress bar out and then springs the count in. onResume attaches the fragment as text
 * watcher and onPause detaches it, so one registration exists while resumed. The argument keys
 * written here match the keys the companion extra injector reads.
 */
package com.stepstone.base.screen.onboarding.fragment;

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

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.presentation.onboarding.ListingCountSource;
import com.stepstone.base.screen.onboarding.component.SCCriteriaComponentContainer;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView;

import g.b.a.a;

import i.r;
import i.x.c.b;

import javax.inject.Inject;

public class SCOnBoardingWhereCriteriaFragment extends SCAbstractOnBoardingFragment implements TextWatcher {

    /**
     * Uses the same key that the extra injector reads for searchCriteria.
     */
    private static void putSearchCriteria(Bundle args, SearchCriteriaModel criteria) {
        args.putSerializable("onBoardingSearchCriteria", criteria);
    }

    private static void putListingCount(Bundle args, int listingCount) {
        args.putInt("onBoardingListingCount", listingCount);
    }

    @Inject
    SCOnBoardingWherePageView onBoardingWherePageView;

    Button skipButton;
    ViewGroup countParent;
    ViewGroup countTextViewsContainer;
    TextView tvListingCount;
    TextView tvListingCountSuffix;
    SCCriteriaComponentContainer criteriaComponent;
    ProgressBar progressBar;

    /**
     * Base template for the criteria: edits and searches work on copies of it, and onResume
     * overwrites only its where criteria.
     */
    SearchCriteriaModel searchCriteria;

    /**
     * Last count shown; onSaveInstanceState writes it into the arguments bundle under
     * onBoardingListingCount.
     */
    int listingCount;

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_on_boarding_where_criteria;
    }

    /**
     * Fragments made here start with an empty, non-null arguments bundle, which applyListingCount
     * and onSaveInstanceState later write into.
     */
    public static SCOnBoardingWhereCriteriaFragment newInstance() {
        SCOnBoardingWhereCriteriaFragment destination = new SCOnBoardingWhereCriteriaFragment();
        Bundle args = new Bundle();
        destination.setArguments(args);
        return destination;
    }

    @Override
    protected CharSequence getSubtitleText(int listingCount) {
        // Passes the zero-count string resource next to the plural resource and leaves the choice
        // between them to getQuantityOrString.
        return getQuantityOrString(listingCount, StringResources.sc_on_boarding_results_subtitle_zero, PluralIds.sc_on_boarding_results_subtitle);
    }

    @Override
    public void onListingCountChanged(int listingCount) {
        updateListingCount(listingCount);
        hideProgressWithAnimation();
    }

    private void onCriteriaChanged() {
        // The host gets a fresh copy after clearCriteria has run on it; the searchCriteria field
        // is left unchanged, so every edit starts from the same base.
        SearchCriteriaModel searchCriteriaModel = new SearchCriteriaModel(searchCriteria);
        criteriaComponent.clearCriteria(searchCriteriaModel);
        onBoardingHost.setSearchCriteria(searchCriteriaModel);

        // Only an outdated count starts a request; otherwise the count already on screen stays.
        if (onBoardingHost.isListingCountOutdated()) {
            setSlideOffset(progressBar);
            resetForSpringAnimation(countTextViewsContainer);
            onBoardingHost.requestListingCount();
        }
    }

    /**
     * Runs on restore: a current host count is shown at once with no animation, and an outdated
     * one takes the progress-and-request path, whose answer returns through onListingCountChanged.
     */
    private void loadListingCount() {
        if (!onBoardingHost.isListingCountOutdated()) {
            listingCount = onBoardingHost.getListingCountResult().getCount();
            showListingCountView();
        } else {
            // the known count is outdated: show progress and ask for a fresh one
            setSlideOffset(progressBar);
            resetForSpringAnimation(countTextViewsContainer);
            onBoardingHost.requestListingCount();
        }
    }

    public void onSkipButtonClicked() {
        onBoardingHost.skipOnBoarding();
    }

    public void onShowMeJobsButtonClicked() {
        searchJobs();
    }

    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Same copy-and-clear as onCriteriaChanged, but ends with showJobs instead of a count request,
     * so the host acts on the criteria just set.
     */
    private void searchJobs() {
        SearchCriteriaModel searchCriteriaModel = new SearchCriteriaModel(searchCriteria);
        criteriaComponent.clearCriteria(searchCriteriaModel);
        onBoardingHost.setSearchCriteria(searchCriteriaModel);
        onBoardingHost.showJobs();
    }

    @Override
    public void hideProgress() {
        // No end listener is passed, so unlike onListingCountChanged the count container is not
        // sprung back in afterwards.
        fadeOutAndNotify(progressBar, null);
    }

    private void showListingCountView() {
        // Scale is set to 1 directly because this path skips animateSpringIn, while
        // resetForSpringAnimation may have run on the container earlier.
        progressBar.setVisibility(View.GONE);
        countTextViewsContainer.setScaleX(1);
        countTextViewsContainer.setScaleY(1);
        updateListingCount(listingCount);
    }

    private void updateListingCount(int listingCount) {
        this.listingCount = listingCount;
        // countParent is passed as the outer view here, whereas the where fragment passes
        // countTextViewsContainer.
        updateResultsView(countParent, tvListingCount, tvListingCountSuffix, listingCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the watcher means edits made while paused do not reach onCriteriaChanged;
        // onResume attaches it again.
        criteriaComponent.getInputFieldComponent().withEditText((b<SCEditText, r>) editText -> {
            editText.removeTextChangedListener(this);
            return null;
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new empty model goes to criteriaComponent, and the where criteria it holds afterwards
        // is copied into the field; any text change setCriteria makes happens before the watcher
        // is attached, so it does not reach afterTextChanged.
        SearchCriteriaModel searchCriteria = new SearchCriteriaModel();
        criteriaComponent.setCriteria(searchCriteria);
        this.searchCriteria.setWhereCriteria(searchCriteria.getWhereCriteria());
        addInputTextWatcher();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes only the count, and into the arguments bundle rather than outState; the criteria
        // is not written back here.
        putListingCount(getArguments(), listingCount);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per completed edit; beforeTextChanged and onTextChanged stay empty.
        onCriteriaChanged();
    }

    private void addInputTextWatcher() {
        criteriaComponent.getInputFieldComponent().withEditText((b<SCEditText, r>) editText -> {
            editText.addTextChangedListener(this);
            return null;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    protected void trackPageView() {
        // A page view is sent only while the fragment is visible.
        if (isVisible()) {
            trackerManager.track(onBoardingWherePageView);
        }
    }

    @Override
    protected void setSlideOffset(View view) {
        // Only makes the view visible; this fragment applies no offset.
        view.setVisibility(View.VISIBLE);
    }

    private void hideProgressWithAnimation() {
        // The count container springs in only when the fade-out ends, so the two animations do not
        // overlap.
        fadeOutAndNotify(progressBar, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateSpringIn(countTextViewsContainer);
            }
        });
    }

    @Override
    public SCOnBoardingWhereCriteriaFragment applyListingCount(ListingCountSource source) {
        super.applyListingCount(source);

        // Super runs first; the source's criteria then goes into the arguments before a.a is
        // called with them, so that call sees the new value.
        SearchCriteriaModel criteria = source.getSearchCriteria();
        putSearchCriteria(getArguments(), criteria);
        a.a(this, getArguments());

        return this;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // The count is loaded on every restore, but criteriaComponent is reset only when
        // isStateRestored is false.
        loadListingCount();
        if (!isStateRestored()) {
            criteriaComponent.reset();
        }
    }
}

/*
 * Runs the onboarding step where the user picks a location and radius and sees how many listings
 * match. The search criteria and listing count live in the fragment's arguments Bundle:
 * injectComponent writes the criteria there, readArguments loads both fields, and
 * onSaveInstanceState writes them back. initialize binds the where and radius components, then
 * setupContent either shows the host's known count or requests a fresh one. Between onResume and
 * onPause, radius changes are debounced into new count requests. The done key or the show-me-jobs
 * button submits the chosen where text and radius to the host.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.screen.search.component.SCSearchWhereComponent;
import com.stepstone.base.screen.search.component.SearchComponentContainer;
import com.stepstone.base.screen.search.component.radius.view.RadiusView;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;
import com.stepstone.feature.onboarding.screen.onboarding.component.SCOnBoardingWhereContainer;

import app.jobs.feature.onboarding.LayoutIds;
import app.jobs.feature.onboarding.PluralIds;
import app.jobs.feature.onboarding.StringIds;
import app.jobs.feature.onboarding.di.component.OnBoardingComponent;

import i.b.m0.b;
import i.b.p;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SCOnBoardingWhereFragment extends SCAbstractOnBoardingFragment implements SearchComponentContainer {

    SCOnBoardingWhereContainer<RadiusView> onBoardingWhereContainer;
    ViewGroup countTextViewsContainer;
    ProgressBar progressBar;
    Button skipButton;
    @Inject
    SCOnBoardingPageViewFactory pageViewFactory;

    private SCSearchWhereComponent<RadiusView> whereComponent;
    private RadiusView radiusComponent;
    TextView tvListingCount;
    TextView tvListingCountSuffix;
    /**
     * Assigned only in readArguments, so it stays null until injectComponent has placed criteria
     * in the arguments.
     */
    private SearchCriteria searchCriteria;
    /**
     * Radius-change subscription, created in onResume and disposed in onPause; null before the
     * first resume.
     */
    private Disposable subscription;
    private int listingCount;

    public static SCOnBoardingWhereFragment newInstance() {
        SCOnBoardingWhereFragment fragment = new SCOnBoardingWhereFragment();
        // An empty Bundle is set so the requireNonNull check in readArguments passes. Until values
        // are stored, the count reads as 0 and the criteria as null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_on_boarding_where;
    }

    @Override
    protected void applySlideOffset(View view) {
        // Here the offset step only makes the view visible; setupContent and the radius pipeline
        // use it to show the progress bar.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The host opens the where suggestions instead of this fragment
        host.openWhereAutoSuggest();
    }

    @Override
    public void initialize(final Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // Arguments must be read before setupContent runs, and the components bound before
        // anything touches whereComponent or radiusComponent.
        readArguments();
        bindComponents();
        setupContent();
    }


    @Override
    protected void trackPageView() {
        if (isVisible()) {
            trackerManager.track(pageViewFactory.createOnBoardingAutoSuggestWherePageView());
        }
    }


    private static void putSearchCriteria(Bundle arguments, SearchCriteria searchCriteria) {
        arguments.putSerializable("onBoardingSearchCriteria", searchCriteria);
    }

    private static void putListingArguments(Bundle arguments, SearchCriteria searchCriteria, int listingCount) {
        putSearchCriteria(arguments, searchCriteria);
        arguments.putInt("onBoardingListingCount", listingCount);
    }

    private void readArguments() {
        // Throws NullPointerException if the fragment has no arguments. A missing count reads as 0
        // and missing criteria as null.
        Bundle arguments = Objects.requireNonNull(getArguments());
        listingCount = arguments.getInt("onBoardingListingCount");
        searchCriteria = (SearchCriteria) arguments.getSerializable("onBoardingSearchCriteria");
    }

    private void setupContent() {
        // When the host already has results, their count is shown at once. Otherwise the progress
        // bar appears, the count container is prepared for reveal, and a count is requested that
        // later arrives in onListingCountLoaded.
        if (!host.shouldLoadListingCount()) {
            listingCount = host.getSearchResults().getListingCount();
            showCountViews();
        } else {
            //Prepare views
            applySlideOffset(progressBar);
            prepareForReveal(countTextViewsContainer);

            //Request listing count
            host.requestListingCount();
        }
    }

    private void bindComponents() {
        whereComponent = onBoardingWhereContainer.getWhereComponent();
        radiusComponent = onBoardingWhereContainer.getRadiusComponent();
        whereComponent.setContainer(this);
    }

    private void submitSearch() {
        //Submit user's choice from this onboarding step
        SearchCriteria submittedSearchCriteria = new SearchCriteria(searchCriteria);
        submittedSearchCriteria.setWhere(whereComponent.getWhereText());
        submittedSearchCriteria.setRadius(radiusComponent.getRadius());
        host.setSearchCriteria(submittedSearchCriteria);
        host.showJobs();
    }

    @Override
    public SCOnBoardingWhereFragment injectComponent(OnBoardingComponent component) {
        super.injectComponent(component);

        // The component's criteria are stored in the arguments and read back at once, so the
        // fields match the Bundle.
        SearchCriteria searchCriteria = component.getSearchCriteria();
        putSearchCriteria(getArguments(), searchCriteria);

        readArguments();
        return this;
    }

    @Override
    public boolean onEditorAction(final TextView textView, int actionId, final KeyEvent keyEvent) {
        // Listen for the keyboard's done action
        if (host != null && actionId == EditorInfo.IME_ACTION_DONE) {
            submitSearch();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Put listing related arguments
        putListingArguments(getArguments(), searchCriteria, listingCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are refilled from the stored criteria on every resume. A fresh radius subscription
        // replaces the one disposed in onPause.
        whereComponent.inputWhereComponent.setEditTextValue(searchCriteria.getWhere());
        radiusComponent.setSearchCriteria(searchCriteria);
        observeRadiusChanges();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposeSubscription();
    }

    private void observeRadiusChanges() {
        b publisher = b.e();
        radiusComponent.setRadiusChangeListener(publisher::onNext);
        // Each radius change at once re-prepares the count reveal and shows progress. debounce
        // then waits for 300 ms with no new value before making one count request. For example,
        // moving through 10, 20 and 30 within that window shows progress three times but requests
        // a count only for 30. An error re-runs this method, which installs a new listener and
        // subscription.
        subscription = p.fromPublisher(publisher)
            .doOnNext(ignored -> {
                prepareForReveal(countTextViewsContainer);
                applySlideOffset(progressBar);
            })
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe(radius ->
                        updateSearchResults((int) radius),
                // Restart observing after an error
                throwable -> observeRadiusChanges()
            );
    }

    private void disposeSubscription() {
        // Does nothing when no subscription exists yet or it is already disposed.
        if (this.subscription == null || this.subscription.isDisposed()) return;
        this.subscription.dispose();
    }

    private void updateSearchResults(final int radius) {
        // Get search criteria for search execution
        SearchCriteria currentSearchCriteria = new SearchCriteria(searchCriteria);
        // Update radius from component
        currentSearchCriteria.setRadius(radius);
        // Update host's search criteria
        host.setSearchCriteria(currentSearchCriteria);
        //Fetch updated result count
        host.requestListingCount();
    }

    @Override
    public void onListingCountLoaded(int listingCount) {
        // The count is stored and bound to the labels first. The progress bar then fades out, and
        // the container is revealed only when that fade ends.
        updateCountViews(listingCount);
        animateProgressThenShowCount();
    }

    public void onSkipButtonClicked() {
        host.skipOnBoarding();
    }

    private void animateProgressThenShowCount() {
        fadeOutView(progressBar, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                SCOnBoardingWhereFragment.this.animateWithSprings(countTextViewsContainer);
            }
        });
    }

    private void updateCountViews(int listingCount) {
        // Keeps the field in step with the shown count so onSaveInstanceState persists what the
        // user sees.
        this.listingCount = listingCount;
        bindCountLabels(countTextViewsContainer, tvListingCount, tvListingCountSuffix, listingCount);
    }

    private void showCountViews() {
        // Used when no load is needed: the progress bar is hidden directly and the container set
        // to 1.0 scale, bypassing the fade and spring reveal.
        progressBar.setVisibility(View.GONE);
        countTextViewsContainer.setScaleX(1.0f);
        countTextViewsContainer.setScaleY(1.0f);
        updateCountViews(listingCount);
    }

    public void onShowMeJobsButtonClicked() {
        submitSearch();
    }

    @Override
    protected CharSequence getSubtitle(int count) {
        return buildQuantityText(count, StringIds.sc_on_boarding_results_subtitle_zero, PluralIds.sc_on_boarding_results_subtitle);
    }

    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void hideProgressBar() {
        // Passing no listener fades the bar out without revealing the count container.
        fadeOutView(progressBar, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results for request code 17 go to the where component; every other code goes to the
            // superclass.
            switch (requestCode) {
                case 17:
                    whereComponent.onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
    }
}

/*
 * An onboarding step where the user picks a location and a search radius and sees how many
 * listings match. Radius changes feed a reactive chain subscribed in onResume and disposed in
 * onPause; each change shows the progress bar, and the settled value is written into
 * searchCriteria and sent to the host with a count request. The host answers through
 * onListingCountChanged, which updates the count views and springs them in once the progress bar
 * has faded. restoreState binds the where and radius components that onResume, searchJobs and
 * onActivityResult then use, and onSaveInstanceState writes criteria and count back into the
 * arguments bundle.
 */
package com.stepstone.base.screen.onboarding.fragment;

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

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.presentation.onboarding.ListingCountSource;
import com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer;
import com.stepstone.base.screen.search.component.SCSearchWhereComponent;
import com.stepstone.base.screen.search.component.SearchContainer;
import com.stepstone.base.screen.search.component.radius.view.BaseRadiusComponent;
import com.stepstone.base.screen.search.component.radius.view.SCSearchRadiusComponent;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView;

import h.b.f0.b;
import h.b.p;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SCOnBoardingWhereFragment extends SCAbstractOnBoardingFragment implements SearchContainer {

    private static void putSearchCriteria(Bundle args, SearchCriteriaModel searchCriteriaModel) {
        args.putSerializable("onBoardingSearchCriteria", searchCriteriaModel);
    }

    /**
     * Writes both keys the extra injector requires, criteria and count, into one bundle.
     */
    private static void putSearchCriteriaAndCount(Bundle args, SearchCriteriaModel searchCriteriaModel, int count) {
        putSearchCriteria(args, searchCriteriaModel);
        args.putInt("onBoardingListingCount", count);
    }

    @Inject
    SCOnBoardingWherePageView onBoardingWherePageView;

    Button skipButton;
    ViewGroup countTextViewsContainer;
    TextView tvListingCount;
    TextView tvListingCountSuffix;
    ProgressBar progressBar;
    SCOnBoardingWhereContainer<BaseRadiusComponent> onBoardingWhereContainer;

    /**
     * Replaced by a new model on each settled radius change; searchJobs builds a copy with the
     * where text and radius but leaves this field as it is.
     */
    SearchCriteriaModel searchCriteria;

    int listingCount;

    /**
     * Both stay null until bindComponents runs from restoreState.
     */
    SCSearchWhereComponent<BaseRadiusComponent> whereComponent;
    BaseRadiusComponent radiusComponent;

    /**
     * Kept so onPause can dispose the radius subscription; replaced each time
     * subscribeToRadiusChanges runs.
     */
    b searchDisposable;

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_on_boarding_where;
    }

    public static SCOnBoardingWhereFragment newInstance() {
        SCOnBoardingWhereFragment destination = new SCOnBoardingWhereFragment();
        Bundle args = new Bundle();
        destination.setArguments(args);
        return destination;
    }

    @Override
    protected CharSequence getSubtitleText(int listingCount) {
        return getQuantityOrString(listingCount, StringResources.sc_on_boarding_results_subtitle_zero, PluralIds.sc_on_boarding_results_subtitle);
    }

    @Override
    public void onListingCountChanged(int listingCount) {
        showListingCount(listingCount);
        hideProgressWithAnimation();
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
     * A current host count is shown at once; an outdated one shows progress and asks the host,
     * whose answer arrives through onListingCountChanged.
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

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The intent and request code are ignored and the host opens its location picker instead;
        // this fragment is handed to whereComponent as its container in bindComponents.
        onBoardingHost.openLocationPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 17 go to whereComponent, which must already be bound; any
        // other code takes the default path.
        if (requestCode != 17) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            whereComponent.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void bindComponents() {
        whereComponent = onBoardingWhereContainer.getWhereComponent();
        radiusComponent = onBoardingWhereContainer.getRadiusComponent();
        whereComponent.setContainer(this);
    }

    private void searchJobs() {
        SearchCriteriaModel searchCriteriaModel = new SearchCriteriaModel(searchCriteria);
        // The typed where text and the current radius are laid over a copy of searchCriteria, and
        // showJobs runs after the host has that copy.
        searchCriteriaModel.setWhere(whereComponent.getWhereText());
        searchCriteriaModel.setRadius(radiusComponent.getRadius());
        onBoardingHost.setSearchCriteria(searchCriteriaModel);
        onBoardingHost.showJobs();
    }

    @Override
    public void hideProgress() {
        fadeOutAndNotify(progressBar, null);
    }

    private void showListingCountView() {
        // Scale is set to 1 directly because this path skips animateSpringIn after any earlier
        // resetForSpringAnimation.
        progressBar.setVisibility(View.GONE);
        countTextViewsContainer.setScaleX(1);
        countTextViewsContainer.setScaleY(1);
        showListingCount(listingCount);
    }

    private void showListingCount(int listingCount) {
        this.listingCount = listingCount;
        // countTextViewsContainer is both the outer view passed here and the container that is
        // spring-animated.
        updateResultsView(countTextViewsContainer, tvListingCount, tvListingCountSuffix, listingCount);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The host null check guards the call; only the Done action starts a search, and false is
        // returned in every case.
        if (onBoardingHost != null && actionId == EditorInfo.IME_ACTION_DONE) {
            searchJobs();
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Once disposed, radius changes made while paused no longer request counts; onResume
        // subscribes again.
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inputs are refilled before subscribing, so any radius change this causes happens
        // before the new listener is installed.
        whereComponent.inputWhereComponent.setEditTextValue(searchCriteria.getWhere());
        radiusComponent.setRadiusFromCriteria(searchCriteria);
        subscribeToRadiusChanges();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Criteria and count both go into the arguments bundle, not into outState.
        putSearchCriteriaAndCount(getArguments(), searchCriteria, listingCount);
    }

    private void subscribeToRadiusChanges() {
        // Each call makes a new source and installs a new listener that pushes radius values into
        // it, replacing any earlier listener.
        j.b.a subject = h.b.m0.b.e();

        radiusComponent.setRadiusChangeListener(new SCSearchRadiusComponent.RadiusChangeListener() {
            @Override
            public void onRadiusChanged(int radius) {
                subject.onNext(radius);
            }
        });

        // show progress at once, but only ask for a new count once the radius settles
        searchDisposable = p.fromPublisher(subject)
                .doOnNext(new h.b.h0.f_2<Integer>() {
                    @Override
                    public void a(Integer integer) throws Exception {
                        // Runs for every emitted radius, so the progress bar appears even for
                        // values that never reach a request.
                        resetForSpringAnimation(countTextViewsContainer);
                        setSlideOffset(progressBar);
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(new h.b.h0.f_2<Integer>() {
                    @Override
                    public void a(Integer radius) throws Exception {
                        // Receives only the values that get past the 300 ms debounce, each of
                        // which updates searchCriteria and asks for a count.
                        requestListingCountForRadius(radius);
                    }
                }, new h.b.h0.f_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        // On error the whole setup is rebuilt: a new source and listener, with
                        // searchDisposable pointing at the new subscription.
                        subscribeToRadiusChanges();
                    }
                });
    }

    private void disposeSubscription() {
        // The null check covers a pause before any subscription exists; an already disposed
        // subscription is left alone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    /**
     * The host gets a model built from searchCriteria with the new radius, and that model then
     * becomes searchCriteria.
     */
    private void requestListingCountForRadius(int newRadiusValue) {
        SearchCriteriaModel searchCriteriaModel = new SearchCriteriaModel(searchCriteria);
        searchCriteriaModel.setRadius(newRadiusValue);
        searchCriteria = searchCriteriaModel;
        onBoardingHost.setSearchCriteria(searchCriteriaModel);
        // setSearchCriteria runs before requestListingCount, so the host already holds the new
        // radius when asked.
        onBoardingHost.requestListingCount();
    }

    @Override
    protected void trackPageView() {
        if (isVisible()) {
            // A page view is sent only while the fragment is visible.
            trackerManager.track(onBoardingWherePageView);
        }
    }

    @Override
    protected void setSlideOffset(View view) {
        // Only makes the view visible; no offset is applied.
        view.setVisibility(View.VISIBLE);
    }

    private void hideProgressWithAnimation() {
        // The count container springs in only after the progress bar has faded out.
        fadeOutAndNotify(progressBar, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateSpringIn(countTextViewsContainer);
            }
        });
    }

    @Override
    public SCOnBoardingWhereFragment applyListingCount(ListingCountSource source) {
        super.applyListingCount(source);

        // Super runs first; the source's criteria then goes into the arguments before g.b.a.a.a is
        // called with them.
        SearchCriteriaModel criteria = source.getSearchCriteria();
        putSearchCriteria(getArguments(), criteria);
        g.b.a.a.a(this, getArguments());

        return this;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // bindComponents assigns the components that onResume, onActivityResult and searchJobs
        // dereference; loadListingCount runs on every restore, and unlike the criteria fragment
        // there is no reset step.
        bindComponents();
        loadListingCount();
    }
}

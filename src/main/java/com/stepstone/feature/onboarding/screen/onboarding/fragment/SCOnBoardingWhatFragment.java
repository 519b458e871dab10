/*
 * Runs the onboarding step where the user types a job keyword while a listing count for the
 * current criteria is shown. Criteria come in through withOnBoardingComponent and are kept in the
 * arguments bundle, which initView re-reads. Each text change goes into textSubject, which updates
 * the host's criteria at once and asks the host for a new count 300 ms after typing stops. The
 * host answers through onListingCountLoaded or onListingCountError, and pendingRequests decides
 * when the progress bar gives way to the count. onResume and onPause attach and detach the text
 * and layout listeners in pairs.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.domain.model.SearchKeywordModel;
import com.stepstone.base.screen.search.component.SCSearchWhatComponent;
import com.stepstone.base.screen.search.component.SearchComponentContainer;
import com.stepstone.base.util.rx.SchedulersTransformer;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;

import app.feature.onboarding.core.LayoutIds;
import app.feature.onboarding.core.PluralIds;
import app.feature.onboarding.core.StringIds;
import app.feature.onboarding.core.screen.host.OnBoardingComponent;

import i.b.f0.c;
import i.b.o0.a;

import j.f0.c.l_2;
import j.x;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWhatFragment extends SCAbstractOnBoardingFragment implements TextWatcher, SearchComponentContainer {

    @Inject
    SCOnBoardingPageViewFactory pageViewFactory;

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    SchedulersTransformer uiSchedulersTransformer;

    ScrollView scrollView;

    Button skipButton;

    ViewGroup countTextViewContainer;

    TextView tvListingCount;

    TextView tvListingCountSuffix;

    MaterialProgressBar progressBar;

    SCSearchWhatComponent whatComponent;

    /**
     * Holds the last count shown; it is written to the arguments in onSaveInstanceState and read
     * back in readArguments, where it is 0 if never stored.
     */
    private int listingCount;
    private SearchCriteria searchCriteria;

    // number of listing count requests that have not been answered yet
    int pendingRequests = 0;

    /**
     * Kept in a field so that onPause can remove the same listener instance that
     * registerLayoutListener added.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Receives every edited text from afterTextChanged; a new one is created on each
     * subscribeToTextChanges call.
     */
    a<String> textSubject;
    /**
     * Holds the active text pipeline so that it can be disposed before a new one is built on the
     * next resume.
     */
    c subscription;

    /**
     * The empty arguments bundle is needed because withOnBoardingComponent and onSaveInstanceState
     * write into getArguments(), and readArguments rejects null.
     */
    public static SCOnBoardingWhatFragment newInstance() {
        SCOnBoardingWhatFragment fragment = new SCOnBoardingWhatFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * In this step the progress bar is only made visible; no slide offset is applied.
     */
    @Override
    protected void applySlideOffset(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Must be called after newInstance, because it writes the component's criteria into the
     * arguments bundle and then reads searchCriteria and listingCount back from it.
     */
    @Override
    public SCOnBoardingWhatFragment withOnBoardingComponent(OnBoardingComponent onBoardingComponent) {
        super.withOnBoardingComponent(onBoardingComponent);

        SearchCriteria searchCriteria = onBoardingComponent.getSearchCriteria();
        putCriteria(getArguments(), searchCriteria);

        readArguments();

        return this;
    }

    private static void putCriteria(Bundle arguments, SearchCriteria searchCriteria) {
        arguments.putSerializable("onBoardingSearchCriteria", searchCriteria);
    }

    private static void putCriteriaAndCount(Bundle arguments, SearchCriteria searchCriteria, int listingCount) {
        putCriteria(arguments, searchCriteria);
        arguments.putInt("onBoardingListingCount", listingCount);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Re-reading here picks up what onSaveInstanceState stored in the arguments, so a
        // recreated fragment starts from its last criteria and count.
        readArguments();

        bindWhatComponent();
        applyInitialCount();

        whatComponent.whatInputComponent.requestFocus();
        whatComponent.activate();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_on_boarding_what;
    }

    private void bindWhatComponent() {
        whatComponent.setContainer(this);
    }

    private void readArguments() {
        Bundle arguments = Objects.requireNonNull(getArguments());

        listingCount = arguments.getInt("onBoardingListingCount");
        searchCriteria = (SearchCriteria) arguments.getSerializable("onBoardingSearchCriteria");
    }

    private void applyInitialCount() {
        // The cached count is used only when the host reports it as current and it is
        // non-negative. For example, a cached count of -1 or an outdated flag sends a new request
        // instead.
        boolean firstAttemptStart = !host.isListingCountOutdated() && host.getListingResult().getCount() >= 0;
        if (firstAttemptStart) {
            listingCount = host.getListingResult().getCount();
            showCountImmediately();
        } else {
            // Counted as pending so that onListingCountLoaded swaps the progress bar for the count
            // only once this request and any later ones have all been answered.
            pendingRequests++;
            applySlideOffset(progressBar);
            prepareForReveal(countTextViewContainer);
            host.requestListingCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied before subscribeToTextChanges attaches this fragment as a text watcher, so any
        // text change it causes happens before the watcher is attached.
        applySearchKeyword(searchCriteria.getSearchKeyword());

        registerLayoutListener();

        subscribeToTextChanges();
    }

    private void applySearchKeyword(SearchKeywordModel keyword) {
        whatComponent.whatInputComponent.setEditTextValue(""); // clear the input before the text listener is registered
        whatComponent.setSearchKeyword(keyword);
    }

    private void registerLayoutListener() {
        layoutListener = createLayoutListener();
        // The registration is posted to the scroll view, so it runs later on the UI thread rather
        // than inside onResume.
        scrollView.post(() -> scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener));
    }

    private void subscribeToTextChanges() {
        // Any pipeline left from a previous resume is disposed first, so only one subscription
        // reacts to text at a time.
        subscription = disposeIfActive(subscription);

        textSubject = a.b();

        // This fragment becomes the input's TextWatcher, and afterTextChanged then feeds
        // textSubject.
        whatComponent.whatInputComponent.withEditText((l_2<SCEditText, x>) whatInput -> {
            whatInput.addTextChangedListener(this);
            return null;
        });

        // Each text updates the host's criteria immediately, but the count request waits until 300
        // ms pass without new text. Typing four letters quickly sets the criteria four times but
        // requests one count.
        subscription = textSubject.doOnNext(s -> applyAutoSuggestCriteria())
                                  .debounce(300L, TimeUnit.MILLISECONDS)
                                  .compose(uiSchedulersTransformer.applySchedulers())
                                  .subscribe(text -> {
                                      // Incremented before the request, so overlapping requests
                                      // from fast edits keep the progress bar up until the last
                                      // answer arrives.
                                      pendingRequests++;

                                      applySlideOffset(progressBar);
                                      prepareForReveal(countTextViewContainer);
                                      host.requestListingCount();
                                  });
    }

    /**
     * Returns null after disposing an active subscription; otherwise it returns the argument
     * unchanged, including one that is already disposed.
     */
    private c disposeIfActive(c subscription) {
        if (subscription != null && subscription.isDisposed() == false) {
            subscription.dispose();
            subscription = null;
        }
        return subscription;
    }

    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // On every global layout, the view scrolls to the bottom on a later UI-thread turn, so the
        // lower part of the content stays in view.
        return () -> scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    private void showCountImmediately() {
        // Skips the reveal animation: the progress bar is hidden and the count container is set to
        // full scale at once.
        progressBar.setVisibility(View.GONE);
        countTextViewContainer.setScaleX(1f);
        countTextViewContainer.setScaleY(1f);
        updateListingCount(listingCount);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the add in onResume; without this removal, each resume would add another
        // scrolling listener.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        whatComponent.whatInputComponent.withEditText((l_2<SCEditText, x>) whatInput -> {
            whatInput.removeTextChangedListener(this);
            return null;
        });
    }

    private void applyAutoSuggestCriteria() {
        // Works on a copy, so this.searchCriteria stays the base and each call starts from it
        // rather than from the previous auto-suggest result.
        SearchCriteria searchCriteria = new SearchCriteria(this.searchCriteria);

        searchCriteria.update(whatComponent.getAutoSuggestModel());
        host.setSearchCriteria(searchCriteria);
    }

    /**
     * super is never called, so no activity is started from this fragment; the request is left to
     * the host.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // detach the listeners and let the host handle the request instead
        onPause();
        host.handleActivityRequest();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (whatComponent != null && whatComponent.getAutoSuggestModel() != null) {
            // Unlike applyAutoSuggestCriteria, this updates this.searchCriteria itself, so the
            // criteria saved below include the current suggestion.
            searchCriteria.update(whatComponent.getAutoSuggestModel());
        }

        // State is written into the fragment's arguments rather than outState, because
        // readArguments in initView reads from the arguments.
        putCriteriaAndCount(getArguments(), this.searchCriteria, this.listingCount);
    }

    private void fadeOutProgressAndShowCount() {
        // The count springs in only after the progress bar has finished fading out.
        fadeOutView(progressBar, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateWithSprings(countTextViewContainer);
            }
        });
    }

    @Override
    public void onListingCountLoaded(int count) {
        updateListingCount(count);

        // With two requests in flight, the first answer lowers pendingRequests to 1 and only
        // updates the text. The second lowers it to 0 and runs the fade and spring reveal.
        pendingRequests--;
        if (pendingRequests < 1) {
            fadeOutProgressAndShowCount();
        }
    }

    @Override
    public void onListingCountError() {
        // An error only fades the progress bar; this method does not reveal the count container.
        pendingRequests--;
        fadeOutView(progressBar, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable sequence) {
        // Every edit, including clearing the field, is pushed into the pipeline built in
        // subscribeToTextChanges, so this relies on onResume having created textSubject.
        textSubject.onNext(sequence.toString());
    }

    private void updateListingCount(int count) {
        this.listingCount = count;

        bindCountLabels(countTextViewContainer, tvListingCount, tvListingCountSuffix, count);
    }

    public void onSkipButtonClicked() {
        // The typed keyword is cleared and the keyboard hidden before the host skips the step.
        whatComponent.whatInputComponent.setEditTextValue("");
        softKeyboardUtil.hideSoftKeyboard(getHostActivity());
        host.skipWhatStep();
    }

    public void onNextButtonClicked() {
        softKeyboardUtil.hideSoftKeyboard(getHostActivity());
        // Criteria are pushed to the host right before it advances, so the next step sees the
        // latest suggestion without waiting for the debounce.
        applyAutoSuggestCriteria();
        host.showNextStep();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Criteria are updated only for the Done action and only once a host is set; the method
        // always returns false.
        if (this.host != null && actionId == EditorInfo.IME_ACTION_DONE) {
            applyAutoSuggestCriteria();
        }
        return false;
    }

    @Override
    protected CharSequence getSubtitle(int listingCount) {
        return buildQuantityText(listingCount, StringIds.sc_on_boarding_results_subtitle_zero, PluralIds.sc_on_boarding_results_subtitle);
    }

    @Override
    protected void trackPageView() {
        if (isVisible()) {
            trackerManager.track(pageViewFactory.createWhatPageView());
        }
    }
}

/*
 * Runs the keyword step of on-boarding. The user types into the what component, and each change is
 * pushed to the host as updated search criteria. Once typing pauses, the host is asked for a new
 * listing count, and a progress bar is shown until the count springs in. Text reaches
 * searchSubject through this fragment as TextWatcher. onResume registers the watcher and onPause
 * removes it, together with a layout listener that keeps the scroll view at its bottom.
 * pendingRequests pairs requests with answers so the count animates in only after the last answer
 * arrives.
 */
package com.stepstone.base.screen.onboarding.fragment;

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

import com.f2prateek.dart.Dart;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.domain.model.AutoSuggestModel;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.onboarding.state.ListingCountSource;
import com.stepstone.base.screen.search.component.SCSearchWhatComponent;
import com.stepstone.base.screen.search.component.SearchContainer;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWhatPageView;
import com.stepstone.base.util.rx.SchedulersTransformer;

import h.b.o0.a;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWhatFragment extends SCAbstractOnBoardingFragment implements TextWatcher, SearchContainer {

    ScrollView scrollView;

    Button skipButton;

    ViewGroup countTextViewContainer;

    TextView tvListingCount;

    TextView tvListingCountSuffix;

    MaterialProgressBar progressBar;

    SCSearchWhatComponent whatComponent;

    int listingCount;

    /**
     * Filled by the extra injector and written back into the arguments in onSaveInstanceState.
     */
    SearchCriteriaModel searchCriteria;

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    SchedulersTransformer uiSchedulersTransformer;

    @Inject
    SCOnBoardingWhatPageView onBoardingWhatPageView;

    /**
     * Count requests still awaiting an answer. It is raised on each request and lowered in
     * onListingCountChanged.
     */
    int pendingRequests = 0;
    /**
     * Assigned anew by each subscribeToSearchInput call and fed by afterTextChanged.
     */
    a<String> searchSubject;
    /**
     * Holds the debounced search subscription, which is disposed before the next subscription
     * replaces it.
     */
    Disposable searchDisposable;
    /**
     * Kept so onPause removes the same listener instance that registerLayoutListener added.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Fragment lifecycle
     */

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        bindWhatComponent();
        // Either shows the host's current count at once or starts a request that pendingRequests
        // counts.
        restoreListingCount();
        whatComponent.whatInputComponent.requestFocus();
        whatComponent.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before subscribeToSearchInput re-adds the text watcher that onPause removed, so the
        // keyword set here is not pushed through afterTextChanged.
        applySearchKeyword(searchCriteria.getAutoSuggestModel());
        registerLayoutListener();
        subscribeToSearchInput();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When present, the component's suggestion replaces the stored one so the saved criteria
        // match the screen. Otherwise the stored suggestion is kept.
        if (whatComponent != null && whatComponent.getAutoSuggestModel() != null) {
            searchCriteria.setAutoSuggestModel(whatComponent.getAutoSuggestModel());
        }
        // Written under the same keys the extra injector reads, so a later Dart injection from
        // these arguments finds both values.
        putSearchState(getArguments(), searchCriteria, listingCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the instance stored in layoutListener; registerLayoutListener creates a new one
        // on each resume.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        whatComponent.whatInputComponent.withEditText(new Function1<SCEditText, Unit>() {
            @Override
            public Unit invoke(SCEditText scEditText) {
                // Detaching the watcher stops text edits made while paused from reaching
                // searchSubject.
                scEditText.removeTextChangedListener(SCOnBoardingWhatFragment.this);
                return null;
            }
        });
    }

    /**
     * Search Button
     */

    public void onNextButtonClicked() {
        // The criteria are sent to the host before it moves on, so the next step sees the latest
        // keyword.
        softKeyboardUtil.hideKeyboard(getKeyboardView());
        submitSearchCriteria();
        onBoardingHost.showNextStep();
    }

    public void onSkipButtonClicked() {
        // Clears the typed keyword before the host skips the step.
        whatComponent.whatInputComponent.setEditTextValue("");
        softKeyboardUtil.hideKeyboard(getKeyboardView());
        onBoardingHost.skipStep();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) { /*The method is not needed in this context */ }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) { /*The method is not needed in this context */ }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit is emitted to the subscription built in subscribeToSearchInput, which submits
        // the criteria at once and debounces the count request.
        searchSubject.onNext(editable.toString());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The intent is not launched here. The fragment detaches its listeners through onPause and
        // hands the request to the host.
        onPause();
        onBoardingHost.onStartActivityRequested();
    }

    /**
     * Count controller
     */
    @Override
    public void onListingCountChanged(int listingCount) {
        updateListingCount(listingCount);
        // Example: two debounced requests make pendingRequests 2. The first answer takes it to 1
        // with no fade; the second takes it to 0 and fades the count in. restoreListingCount's
        // request increments too, so its answer is counted the same way.
        pendingRequests--;
        // Testing for below 1 rather than exactly 0 also fades the count in when the counter has
        // gone negative, as it does with an answer this fragment did not request.
        if (pendingRequests < 1) {
            fadeInCountOnProgressEnd();
        }
    }

    @Override
    public void onContentReady() {
        // Only fades out the progress bar; no listener runs when the fade ends.
        fadeOutAndNotify(progressBar, null);
    }

    /**
     * Tracking
     */
    @Override
    protected void trackPageView() {
        // Tracked only while the fragment is visible.
        if (isVisible()) {
            trackerManager.track(onBoardingWhatPageView);
        }
    }

    @Override
    protected CharSequence getSubtitleText(int listingCount) {
        // A zero count uses its own string and other counts use the plural, with no format
        // arguments.
        return getQuantityOrString(listingCount,
                StringResources.sc_on_boarding_results_subtitle_zero,
                PluralIds.sc_on_boarding_results_subtitle,
                new Object[0]);
    }

    @Override
    protected void setSlideOffset(View view) {
        // Here it only makes the view visible, which both request paths do to the progress bar
        // before asking for a count.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Animation
     */

    private void fadeInCountOnProgressEnd() {
        // The count's spring animation starts only when the progress bar's fade-out ends, so the
        // two never overlap.
        fadeOutAndNotify(progressBar, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateSpringIn(countTextViewContainer);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action submits criteria, and only while a host is attached. Returning
        // false leaves the action unconsumed, so the default editor handling still runs.
        if (onBoardingHost != null) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    submitSearchCriteria();
                    break;
            }
        }
        return false;
    }

    /**
     * Private methods
     */

    private ViewTreeObserver.OnGlobalLayoutListener createScrollToBottomListener() {
        // Each layout pass posts a full scroll to the bottom, so the scroll runs after the pass
        // and sees the final content height.
        return () -> scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    private void applySearchKeyword(AutoSuggestModel autoSuggestModel) {
        whatComponent.whatInputComponent.setEditTextValue("");
        whatComponent.setSearchKeyword(autoSuggestModel);
    }

    private void bindWhatComponent() {
        whatComponent.setContainer(this);
    }

    private void submitSearchCriteria() {
        // The component's suggestion goes into a new model built from the stored criteria, so this
        // method never changes this.searchCriteria's suggestion; only onSaveInstanceState does.
        SearchCriteriaModel searchCriteria = new SearchCriteriaModel(this.searchCriteria);
        searchCriteria.setAutoSuggestModel(whatComponent.getAutoSuggestModel());
        onBoardingHost.updateSearchCriteria(searchCriteria);
    }

    private static void putSearchCriteria(Bundle bundle, SearchCriteriaModel searchCriteria) {
        // This key matches the one the extra injector reads for searchCriteria.
        bundle.putSerializable("onBoardingSearchCriteria", searchCriteria);
    }

    private static void putSearchState(Bundle bundle, SearchCriteriaModel searchCriteria, int listingCount) {
        putSearchCriteria(bundle, searchCriteria);
        bundle.putInt("onBoardingListingCount", listingCount);
    }

    private void registerLayoutListener() {
        layoutListener = createScrollToBottomListener();
        // Adding the listener is posted, so it is attached on a later turn of the message loop
        // rather than during onResume.
        scrollView.post(() -> scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener));
    }

    private Disposable disposeIfActive(Disposable disposable) {
        // Returns null after disposing a live subscription and otherwise returns the argument
        // unchanged. For example, null stays null and an already disposed subscription is returned
        // as is.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        return disposable;
    }

    private void subscribeToSearchInput() {
        // The previous subscription is disposed before a new one replaces it, so a second onResume
        // does not leave two subscribers requesting counts.
        searchDisposable = disposeIfActive(searchDisposable);
        // searchSubject is assigned before the watcher is added, so afterTextChanged never finds
        // it null.
        searchSubject = a.b();
        whatComponent.whatInputComponent.withEditText(new Function1<SCEditText, Unit>() {
            @Override
            public Unit invoke(SCEditText scEditText) {
                scEditText.addTextChangedListener(SCOnBoardingWhatFragment.this);
                return null;
            }
        });
        // criteria are pushed on every change, the count is requested only after typing settles
        searchDisposable = searchSubject
                .doOnNext(s -> submitSearchCriteria())
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.applySchedulers())
                .subscribe(s -> {
                    // Example: typing "java" with under 300 ms between keys submits criteria four
                    // times but reaches this block once, so only one request is counted.
                    pendingRequests++;
                    // The progress bar is shown and the count reset for its spring animation
                    // before the request, so onListingCountChanged can animate the count back in.
                    setSlideOffset(progressBar);
                    resetForSpringAnimation(countTextViewContainer);
                    onBoardingHost.requestListingCount();
                });
    }

    private void restoreListingCount() {
        // An up-to-date count from the host is shown immediately with no progress bar. Otherwise
        // the same request steps as in subscribeToSearchInput run and are counted in
        // pendingRequests.
        if (!onBoardingHost.isListingCountOutdated()) {
            this.listingCount = onBoardingHost.getOnBoardingData().getListingCount();
            showCountViews();
        } else {
            pendingRequests++;
            setSlideOffset(progressBar);
            resetForSpringAnimation(countTextViewContainer);
            onBoardingHost.requestListingCount();
        }
    }

    private void showCountViews() {
        progressBar.setVisibility(View.GONE);
        // A scale of 1 shows the count at full size without going through the spring animation.
        countTextViewContainer.setScaleX(1f);
        countTextViewContainer.setScaleY(1f);
        updateListingCount(listingCount);
    }

    private void updateListingCount(int listingCount) {
        // Stored so onSaveInstanceState writes the latest count.
        this.listingCount = listingCount;
        updateResultsView(countTextViewContainer, tvListingCount, tvListingCountSuffix, listingCount);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_on_boarding_what;
    }

    public static SCOnBoardingWhatFragment newInstance() {
        SCOnBoardingWhatFragment fragment = new SCOnBoardingWhatFragment();
        // An empty Bundle gives applyListingCount and onSaveInstanceState a non-null arguments
        // bundle to write into.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public SCOnBoardingWhatFragment applyListingCount(ListingCountSource source) {
        super.applyListingCount(source);
        SearchCriteriaModel criteria = source.getSearchCriteria();
        // The criteria must be in the arguments before injection, because the extra injector
        // throws when onBoardingSearchCriteria is missing. The count key must be present as well.
        putSearchCriteria(getArguments(), criteria);
        Dart.inject(this, getArguments());
        return this;
    }
}

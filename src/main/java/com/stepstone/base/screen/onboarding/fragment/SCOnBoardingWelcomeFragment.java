/*
 * Runs the welcome step of on-boarding. On start it hides the content, shows a progress bar and
 * asks the host for a listing count. When the count arrives through onListingCountChanged, it
 * fills the count views and animates the content in. The log-in button switches between logging in
 * and logging out according to the session state. onBecomeVisible disables the button and gives it
 * a logging-in label, and onBecomeHidden restores it. Views, animation values and injected helpers
 * are filled in by the view binding and the member injector.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.transition.u;

import com.f2prateek.dart.Dart;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.onboarding.state.ListingCountSource;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.pageview.SCPageView;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWelcomeFragment extends SCAbstractOnBoardingFragment {

    ViewGroup contentParentLayout;

    ViewGroup countParent;

    TextView tvListingCount;

    TextView tvListingCountSuffix;

    Button logInButton;

    MaterialProgressBar progressBar;

    /**
     * Filled from the arguments by the extra injector when applyListingCount runs.
     */
    int listingCount;

    /**
     * Set by the view binding from a dimension resource. The binding also sets the two durations
     * below: fade-out from the platform's short animation time and fade-in from an app integer
     * resource.
     */
    float viewSlideTranslationYFactor;

    protected int fadeInAnimationDuration;

    protected int fadeOutAnimationDuration;

    @Inject
    SCSessionUtil sessionUtil;

    private String entranceSource;

    @Inject
    SCPageViewFactory pageViewFactory;

    /**
     * Fragment lifecycle
     */

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // getStringExtra returns null when the launching intent has no such extra, and that value
        // is passed as is to the page view in trackPageView.
        entranceSource = getActivity().getIntent().getStringExtra("appEntranceSource");
    }

    @Override
    public void onStart() {
        super.onStart();
        onBoardingHost.requestListingCount();
        // INVISIBLE rather than GONE keeps the content's layout space while it waits to be
        // animated in.
        contentParentLayout.setVisibility(View.INVISIBLE);
        countParent.setActivated(true);
        // Posting defers showing the progress bar to a later turn of the message loop, after the
        // current onStart work.
        progressBar.post(() -> progressBar.setVisibility(View.VISIBLE));
        // Sets the label from the current session, so a log-in or log-out that happened while
        // stopped is reflected.
        updateLogInButtonText();
    }

    @Override
    public void onBecomeVisible() {
        // Stays disabled with the logging-in label until onBecomeHidden re-enables it and restores
        // the session-based text.
        logInButton.setEnabled(false);
        logInButton.setText(StringResources.sc_btn_login_activity_logging_in);
    }

    @Override
    public void onBecomeHidden() {
        logInButton.setEnabled(true);
        updateLogInButtonText();
    }

    public void onLogInButtonClicked() {
        // Logging out changes the label at once. The log-in branch leaves the label to
        // updateLogInButtonText on the next onBecomeHidden or onStart.
        if (sessionUtil.isUserLoggedIn()) {
            onBoardingHost.logOut();
            logInButton.setText(StringResources.sc_lbl_options_login);
        } else {
            onBoardingHost.logIn();
        }
    }

    public void onSearchButtonClicked() {
        onBoardingHost.showNextStep();
    }

    /**
     * Count controller
     */
    @Override
    public void onListingCountChanged(int listingCount) {
        // The count views are filled before the content animates in, so the content appears
        // showing the new number.
        updateListingCount(listingCount);
        showWelcomeContent();
    }

    /**
     * Tracking
     */
    @Override
    protected void trackPageView() {
        SCPageView pageView = pageViewFactory.createOnBoardingWelcomePageView(entranceSource);
        trackerManager.track(pageView);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    protected CharSequence getSubtitleText(int listingCount) {
        // Only a country-specific locale shows the count, formatted with the country name looked
        // up from the stored country code. Otherwise the same default subtitle is returned for any
        // count.
        if (localeUtil.isCountrySpecific()) {
            return getQuantityOrString(listingCount,
                    StringResources.sc_on_boarding_welcome_subtitle_country_specific_zero,
                    PluralIds.sc_on_boarding_welcome_subtitle_country_specific,
                    new Object[]{localeUtil.getCountryInfo(preferencesRepository.getCountryCode()).getCountryName()}
            );
        } else {
            return getString(StringResources.sc_on_boarding_welcome_subtitle_default); //general welcome subtitle
        }
    }

    /**
     * Animation
     */

    private void animateOnBoardingIn() {
        // Called from onContentReady. It fades out the progress bar, resets the count parent for a
        // spring animation and slides the content in with a new u transition.
        fadeOutAndNotify(progressBar, null);
        resetForSpringAnimation(countParent);
        slideInTransition(contentParentLayout, new u());
    }

    private void showWelcomeContent() {
        // Called when a count arrives. It animates both the content and the count parent in while
        // the progress bar fades.
        fadeOutAndNotify(progressBar, null);
        animateViewIn(contentParentLayout, countParent);
    }

    @Override
    public void onContentReady() {
        animateOnBoardingIn();
    }

    /**
     * Private methods
     */
    private void updateLogInButtonText() {
        if (sessionUtil.isUserLoggedIn()) {
            logInButton.setText(StringResources.sc_lbl_options_logout);
        } else {
            logInButton.setText(StringResources.sc_lbl_options_login);
        }
    }

    private void updateListingCount(int listingCount) {
        updateResultsView(countParent, tvListingCount, tvListingCountSuffix, listingCount);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_on_boarding_welcome;
    }

    public static SCOnBoardingWelcomeFragment newInstance() {
        SCOnBoardingWelcomeFragment fragment = new SCOnBoardingWelcomeFragment();
        // An empty Bundle ensures getArguments() is non-null when applyListingCount injects from
        // it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public SCOnBoardingWelcomeFragment applyListingCount(ListingCountSource source) {
        super.applyListingCount(source);
        // Dart throws IllegalStateException if the arguments lack onBoardingListingCount, so that
        // key must already be in the bundle when this runs.
        Dart.inject(this, getArguments());
        return this;
    }
}

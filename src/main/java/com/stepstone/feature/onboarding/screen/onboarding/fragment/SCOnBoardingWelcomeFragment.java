/*
 * First onboarding screen: it shows a progress bar while the host's presenter loads, then reveals
 * the content and the listing-count block, and offers log-in or log-out plus a start button that
 * moves to the next step. Each start hides the content, marks the count block active, shows the
 * progress bar and syncs the log-in button text with the session. The tracked page view carries
 * the entrance source read from the activity intent during state restore.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.transition.TransitionListenerAdapter;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.onboarding.R;
import com.stepstone.feature.onboarding.analytics.command.pageview.PageView;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingComponent;

import butterknife.BindFloat;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWelcomeFragment extends SCAbstractOnBoardingFragment {

    @BindView(R.id.sc_fragment_on_boarding_welcome_listing_count_parent)
    ViewGroup countParent;
    @BindView(R.id.sc_fragment_on_boarding_welcome_listing_count)
    TextView tvListingCount;
    @BindView(R.id.sc_fragment_on_boarding_welcome_listing_count_suffix)
    TextView tvListingCountSuffix;
    @BindView(R.id.sc_fragment_on_boarding_welcome_progress_bar)
    MaterialProgressBar progressBar;
    @BindView(R.id.sc_fragment_on_boarding_welcome_content_parent)
    ViewGroup contentParentLayout;
    @BindView(R.id.sc_fragment_on_boarding_login)
    Button logInButton;

    /**
     * These fields shadow the base class fields of the same names; the base class animation
     * methods read the base fields.
     */
    @BindFloat(R.dimen.sc_onboarding_welcome_translation_y_slide_factor)
    float viewSlideTranslationYFactor;
    @BindInt(android.R.integer.config_shortAnimTime)
    protected int fadeOutAnimationDuration;
    @BindInt(R.integer.sc_onboarding_welcome_content_animation_duration)
    protected int fadeInAnimationDuration;

    @Inject
    SCOnBoardingPageViewFactory pageViewFactory;

    @Inject
    SCSessionUtil sessionUtil;

    private String entranceSource;

    /**
     * When the count arrives, the progress bar fades out while the content slides in, and when
     * that transition ends the count block springs into view.
     */
    private void showCountAndContent() {
        fadeOutView(progressBar, null);
        animateSwap(contentParentLayout, countParent);
    }

    /**
     * Fades the progress bar and reveals the content without a listener; the count block is set to
     * zero scale and made visible, and no springs are started for it here.
     */
    private void showCountAnimated() {
        fadeOutView(progressBar, null);
        prepareForReveal(countParent);
        revealView(contentParentLayout, new TransitionListenerAdapter());
    }


    public static SCOnBoardingWelcomeFragment newInstance() {
        SCOnBoardingWelcomeFragment fragment = new SCOnBoardingWelcomeFragment();
        // An empty bundle is set so applyComponent has somewhere to store the listing count.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateLogInButton() {
        if (sessionUtil.isLoggedIn()) {
            logInButton.setText(R.string.sc_lbl_options_logout);
        } else {
            logInButton.setText(R.string.sc_lbl_options_login);
        }
    }


    private void updateListingCount(int listingCount) {
        bindCountLabels(countParent, tvListingCount, tvListingCountSuffix, listingCount);
    }

    @Override
    protected void trackPageView() {
        PageView pageView = pageViewFactory.createOnBoardingWelcomePageView(entranceSource);
        trackerManager.track(pageView);
    }

    @Override
    public void refreshAutosuggestFragment() {
        showCountAnimated();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_on_boarding_welcome;
    }

    @Override
    public void setFragmentProgress(int count) {
        // The labels and margin are set before the reveal starts.
        updateListingCount(count);
        showCountAndContent();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected CharSequence getSubtitle(int count) {
        // With a country-specific locale the subtitle is the zero string or the plural for the
        // count, formatted with the country name from the stored country code; otherwise a fixed
        // default string ignores the count.
        return localeUtil.isCountrySpecific() ? buildQuantityText(count, R.string.sc_on_boarding_welcome_subtitle_country_specific_zero, R.plurals.sc_on_boarding_welcome_subtitle_country_specific,

                localeUtil.getCountry(preferencesRepository.getCountryCode()).getName()) : getString(R.string.sc_on_boarding_welcome_subtitle_default);
    }

    @OnClick(R.id.sc_fragment_on_boarding_login)
    public void onLogInButtonClicked() {
        // A logged-in tap stops the presenter and resets the label to log in at once; a logged-out
        // tap opens the log-in screen instead.
        if (sessionUtil.isLoggedIn()) {
            host.stopPresenter();
            logInButton.setText(R.string.sc_lbl_options_login);
        } else {
            host.openLoginScreen();
        }
    }

    @OnClick(R.id.sc_fragment_on_boarding_start)
    public void onSearchButtonClicked() {
        host.navigateNext();
    }


    @Override
    public void onStart() {
        super.onStart();
        host.startPresenter();
        // The content stays invisible until setFragmentProgress or refreshAutosuggestFragment
        // reveals it.
        contentParentLayout.setVisibility(View.INVISIBLE);
        countParent.setActivated(true);
        // Posting runs the visibility change in a later pass of the main thread's queue, after the
        // current callback returns.
        progressBar.post(() -> progressBar.setVisibility(View.VISIBLE));
        updateLogInButton();
    }

    @Override
    public void onLoginStarted() {
        logInButton.setEnabled(false);
        logInButton.setText(R.string.sc_btn_login_activity_logging_in);
    }

    @Override
    public void onLoginFinished() {
        logInButton.setEnabled(true);
        updateLogInButton();
    }


    /**
     * Only narrows the return type; the base method stores the count.
     */
    @Override
    public SCOnBoardingWelcomeFragment applyComponent(OnBoardingComponent component) {
        super.applyComponent(component);
        return this;
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Read on every restore, including the one run by hand from onHiddenChanged, so
        // trackPageView uses the current extra; it is null when the intent has no such extra.
        entranceSource = requireActivity().getIntent().getStringExtra("appEntranceSource");
    }

}

/*
 * Fragment for the signed-in profile section. It acts as the view for four presenters: user basic
 * info, profile details, GoodCo and activity score. Once its layout is ready it attaches itself to
 * all four and binds click handlers, and onDestroy disposes them. GoodCo callbacks swap in a
 * BaseAlertState from SCGoodCoStateFactory, which drives both the quiz prompt's text and
 * visibility and what the GoodCo button does when tapped. All navigation goes through the injected
 * SCProfileSectionNavigator.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.R;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.common.view.VisibilityUtils;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;
import com.stepstone.base.presentation.profile.section.view.state.BaseAlertState;
import com.stepstone.base.presentation.profile.section.view.state.SCGoodCoStateFactory;
import com.stepstone.base.presentation.profilesection.contract.ActivityScorePresenter;
import com.stepstone.base.presentation.profilesection.contract.ActivityScoreView;
import com.stepstone.base.presentation.profilesection.contract.GoodCoPresenter;
import com.stepstone.base.presentation.profilesection.contract.GoodCoView;
import com.stepstone.base.presentation.profilesection.contract.ProfileDetailsPresenter;
import com.stepstone.base.presentation.profilesection.contract.ProfileDetailsView;
import com.stepstone.base.presentation.profilesection.contract.UserBasicInfoPresenter;
import com.stepstone.base.presentation.profilesection.contract.UserBasicInfoView;
import com.stepstone.base.util.view.ViewClickBinder;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SCProfileSectionAuthorizedFragment extends SCFragment implements UserBasicInfoView, GoodCoView, ProfileDetailsView, ActivityScoreView {

    /**
     * A single static Companion gives callers, such as SCProfileSectionNavigator, the
     * Companion.newInstance() entry point.
     */
    public static final SCProfileSectionAuthorizedFragment.Companion Companion = new SCProfileSectionAuthorizedFragment.Companion();
    /**
     * The injected fields are public so the injector can set them. They must be filled before
     * onViewReady, because attaching and binding use them.
     */
    @Inject
    public ActivityScorePresenter presenterActivityScore;
    @Inject
    public GoodCoPresenter presenterGoodCo;
    @Inject
    public ProfileDetailsPresenter presenterProfileDetails;
    @Inject
    public UserBasicInfoPresenter presenterUserBasicInfo;
    @Inject
    public SCProfileSectionNavigator navigator;
    @Inject
    public SCGoodCoStateFactory goodCoStateFactory;
    // default state until one of the GoodCo state callbacks replaces it
    private BaseAlertState viewState = new BaseAlertState();

    /**
     * These view references must point at the layout's views before onViewReady, since the click
     * bindings and every view callback dereference them.
     */
    protected View goodCoButton;

    protected TextView goodCoQuizPrompt;

    protected TextView userName;
    protected TextView email;
    protected TextView score;
    protected ProgressBar loadingProgress;

    protected View profileDetailsButton;

    protected Button editButton;

    protected View activityScoreButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_profile_section_authorized;
    }

    @Override
    public void onDestroy() {
        // Each presenter attached in onViewReady is disposed here, before the base class tears the
        // fragment down.
        presenterUserBasicInfo.dispose();

        presenterProfileDetails.dispose();

        presenterGoodCo.dispose();

        presenterActivityScore.dispose();

        super.onDestroy();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Presenters are attached before the clicks are bound. Attaching can already call back
        // into this view; for example, the profile-details presenter sets the button's visibility
        // inside attachView.
        this.attachPresenters();
        this.bindClickListeners();
    }

    public final SCProfileSectionNavigator getNavigator() {
        return navigator;
    }

    private void bindClickListeners() {
        // ViewClickBinder takes a function that returns Unit, hence the explicit Unit.INSTANCE in
        // each lambda.
        ViewClickBinder.bind(editButton, () -> {
            openEditProfile();
            return Unit.INSTANCE;
        });

        ViewClickBinder.bind(profileDetailsButton, () -> {
            openProfileDetails();
            return Unit.INSTANCE;
        });

        // The GoodCo button has no fixed target: it runs whatever action the current viewState
        // holds.
        ViewClickBinder.bind(goodCoButton, () -> {
            applyGoodCoAction();
            return Unit.INSTANCE;
        });

        ViewClickBinder.bind(activityScoreButton, () -> {
            openActivityScore();
            return Unit.INSTANCE;
        });
    }

    private void attachPresenters() {
        // The fragment implements every view interface, so the same instance serves as the view
        // for all four presenters.
        presenterUserBasicInfo.attachView(this);

        presenterProfileDetails.attachView(this);

        presenterGoodCo.attachView(this);

        presenterActivityScore.attachView(this);
    }

    private void openEditProfile() {
        // The Handler uses the current thread's Looper. Navigation runs 100 ms later, and
        // getNavigator() is read when the delay ends.
        new Handler().postDelayed(() -> getNavigator().openProfileUpdate(), 100L);
    }

    private void openProfileDetails() {
        // The profile-details button opens the questionnaire screen.
        navigator.openQuestionnaire();
    }

    private void openActivityScore() {
        navigator.openActivityScore();
    }

    private void applyGoodCoAction() {
        // A state may carry no action; in that case the tap is ignored.
        Function1<SCProfileSectionNavigator, Unit> action = this.viewState.getAction();
        if (action != null) {
            action.invoke(navigator);
        }
    }

    private void updateGoodCoPrompt() {
        // Both visibility and text are read from viewState, so this must run after viewState has
        // been replaced.
        goodCoQuizPrompt.setVisibility(VisibilityUtils.toVisibility(viewState.isVisible()));

        goodCoQuizPrompt.setText(viewState.getText());
    }

    @Override
    public void setUserName(String userName) {
        this.userName.setText(userName);
    }

    @Override
    public void setEmail(String email) {
        this.email.setText(email);
    }

    @Override
    public void setScoreVisible(boolean visible) {
        score.setVisibility(VisibilityUtils.toVisibility(visible));
    }

    @Override
    public void setScoreText(int percentage) {
        // getActivity() is null once the fragment is detached, and the score text is then cleared.
        // Otherwise, for example, 75 is formatted into the sc_activity_score_percentage string.
        Activity activity = getActivity();
        score.setText(activity != null ? activity.getString(R.string.sc_activity_score_percentage, percentage) : null);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        loadingProgress.setVisibility(VisibilityUtils.toVisibility(visible));
    }

    @Override
    public void setProfileDetailsVisible(boolean visible) {
        profileDetailsButton.setVisibility(VisibilityUtils.toVisibility(visible));
    }

    @Override
    public void setGoodCoVisible(boolean visible) {
        goodCoButton.setVisibility(VisibilityUtils.toVisibility(visible));
    }

    @Override
    public void showStartQuizState() {
        // Each GoodCo state callback replaces viewState and refreshes the prompt. The button's tap
        // action switches at the same moment, because applyGoodCoAction reads viewState.
        viewState = goodCoStateFactory.startQuizState();
        updateGoodCoPrompt();
    }

    @Override
    public void showContinueQuizState() {
        viewState = goodCoStateFactory.continueQuizState();
        updateGoodCoPrompt();
    }

    @Override
    public void showCheckStrengthsState() {
        viewState = goodCoStateFactory.checkStrengthsState();
        updateGoodCoPrompt();
    }

    @Override
    public void showNoSubtitleState() {
        viewState = goodCoStateFactory.noSubtitleState();
        updateGoodCoPrompt();
    }

    public static final class Companion {

        /**
         * The private constructor keeps the static Companion field as the only instance.
         */
        private Companion() {
        }

        public final SCProfileSectionAuthorizedFragment newInstance() {
            // Returns a bare fragment with no arguments. Its collaborators arrive later through
            // field injection.
            return new SCProfileSectionAuthorizedFragment();
        }
    }
}

/*
 * Activity-scoped navigator for the profile section. It swaps either the authorized or the
 * not-authorized section fragment into one container held by a caller-supplied child
 * FragmentManager. It also starts other screens from the injected activity. Most targets get their
 * Intent from a dedicated factory, while the options screen's Intent is built directly. Each open
 * method builds its Intent and starts it at once, without waiting for a result.
 */
package com.stepstone.base.presentation.profile.section.navigator;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory;
import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory;
import com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory;
import com.stepstone.base.presentation.options.view.SCOptionsActivity;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionAuthorizedFragment;
import com.stepstone.base.presentation.profile.section.view.SCProfileSectionNotAuthorizedFragment;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import javax.inject.Inject;

/**
 * One instance per activity scope, so fragments injected in the same activity share this navigator
 * and its activity reference.
 */
@ActivityScope
public final class SCProfileSectionNavigator {

    private final SCActivity activity;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final SCFragmentUtil fragmentUtil;
    private final SCActivityScoreIntentFactory activityScoreIntentFactory;
    private final SCProfileUpdateIntentFactory profileUpdateIntentFactory;
    private final SCQuestionnaireIntentFactory questionnaireIntentFactory;
    private final GoodCoIntentFactory goodCoIntentFactory;

    @Inject
    public SCProfileSectionNavigator(
            SCActivity activity,
            LoginScreenIntentFactory loginScreenIntentFactory,
            SCFragmentUtil fragmentUtil,
            SCActivityScoreIntentFactory activityScoreIntentFactory,
            SCProfileUpdateIntentFactory profileUpdateIntentFactory,
            SCQuestionnaireIntentFactory questionnaireIntentFactory,
            GoodCoIntentFactory goodCoIntentFactory) {
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.fragmentUtil = fragmentUtil;
        this.activityScoreIntentFactory = activityScoreIntentFactory;
        this.profileUpdateIntentFactory = profileUpdateIntentFactory;
        this.questionnaireIntentFactory = questionnaireIntentFactory;
        this.goodCoIntentFactory = goodCoIntentFactory;
    }

    /**
     * Works on the child FragmentManager passed in, so the swap happens inside the hosting
     * fragment's container and not the activity's.
     */
    public final void showAuthorizedSection(FragmentManager childFragmentManager) {
        SCProfileSectionAuthorizedFragment sectionFragment = SCProfileSectionAuthorizedFragment.Companion.newInstance();
        fragmentUtil.replaceFragment(childFragmentManager, sectionFragment, R.id.sc_fragment_profile_section_container, false);
    }

    /**
     * Uses the same container as showAuthorizedSection, so each call replaces whichever section is
     * shown with a fresh fragment instance.
     */
    public final void showNotAuthorizedSection(FragmentManager childFragmentManager) {
        SCProfileSectionNotAuthorizedFragment fragment = SCProfileSectionNotAuthorizedFragment.Companion.newInstance();
        fragmentUtil.replaceFragment(childFragmentManager, fragment, R.id.sc_fragment_profile_section_container, false);
    }

    public final void openGoodCoPrimary() {
        // The GoodCo factory offers a primary and a secondary intent. Both take the activity as
        // their context.
        Intent intent = goodCoIntentFactory.createPrimaryIntent(activity);
        activity.startActivity(intent);
    }

    public final void openGoodCoSecondary() {
        Intent intent = goodCoIntentFactory.createSecondaryIntent(activity);
        activity.startActivity(intent);
    }

    public final void openLogin() {
        // Unlike the other factories, the login factory is called without the activity.
        Intent intent = loginScreenIntentFactory.createLoginIntent();
        activity.startActivity(intent);
    }

    public final void openQuestionnaire() {
        Intent intent = questionnaireIntentFactory.createQuestionnaireIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Always returns true, which matches Android's convention for a handled menu event. The result
     * can therefore be returned straight from such a handler.
     */
    public final boolean openOptions() {
        Intent intent = new Intent(activity, SCOptionsActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, an options activity already at the top of the task is
        // reused instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return true;
    }

    public final void openActivityScore() {
        // The activity-score screen is opened through the factory's more-section intent.
        Intent activityScoreIntent = activityScoreIntentFactory.createMoreSectionIntent(activity);
        activity.startActivity(activityScoreIntent);
    }

    public final void openProfileUpdate() {
        Intent profileUpdateIntent = profileUpdateIntentFactory.createProfileIntent(activity);
        activity.startActivity(profileUpdateIntent);
    }
}

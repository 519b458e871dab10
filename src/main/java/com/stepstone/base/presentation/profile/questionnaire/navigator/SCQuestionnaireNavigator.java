/*
 * Activity-scoped helper that shows the common error screen in the questionnaire fragment
 * container, using the activity's support fragment manager.
 */
package com.stepstone.base.presentation.profile.questionnaire.navigator;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.base.presentation.common.view.model.ErrorScreenParams;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCQuestionnaireNavigator {

    /**
     * One navigator exists per activity scope, and it keeps that activity for as long as it lives.
     */
    private final SCActivity activity;
    private final SCFragmentUtil fragmentUtil;

    @Inject
    public SCQuestionnaireNavigator(SCActivity activity, SCFragmentUtil fragmentUtil) {
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
    }

    public void showErrorScreen() {
        // The error screen is built from a default ErrorScreenParams, with no values set on it.
        fragmentUtil.showFragment(
                activity.getSupportFragmentManager(),
                SCCommonErrorScreenFragment.Companion.newInstance(new ErrorScreenParams()),
                ResourceIds.sc_activity_questionnaire_fragment_container,
                false
        );
    }

}

/*
 * Switches the content of the activity score screen between four fragments: achievements, full
 * score, and two error variants. Every method fetches the activity's support fragment manager. It
 * then asks SCFragmentUtil to replace whatever is in sc_activity_score_fragment_container, passing
 * false as the last argument each time. As a result, each call puts its own fragment into that one
 * shared container.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import androidx.fragment.app.FragmentManager;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.activityscore.view.SCAchievementsFragment;
import com.stepstone.base.presentation.activityscore.view.SCFullScoreFragment;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.base.presentation.common.view.model.AlternateErrorScreenParams;
import com.stepstone.base.presentation.common.view.model.ErrorScreenParams;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Scoped to the activity and holds the SCActivity whose fragment manager every method uses.
 */
@ActivityScope
public final class SCActivityScoreNavigator {
    private final SCActivity activity;
    private final SCFragmentUtil fragmentUtil;

    @Inject
    public SCActivityScoreNavigator(SCActivity activity, SCFragmentUtil fragmentUtil) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fragmentUtil, "fragmentUtil");
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
    }

    public final void showAchievements() {
        SCFragmentUtil util = fragmentUtil;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Throws if the activity returns a null fragment manager, before any replacement is
        // attempted.
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        SCAchievementsFragment.Factory factory = SCAchievementsFragment.factory;
        // The achievements fragment comes from the static factory field, while the full score
        // fragment below uses COMPANION. Both go into the same container.
        util.replaceFragment(supportFragmentManager, factory.newInstance(), ResourceIds.sc_activity_score_fragment_container, false);
    }

    public final void showFullScore() {
        SCFragmentUtil util = fragmentUtil;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");

        // Uses the same container and last argument as showAchievements, so the full score view
        // takes the place of whatever was shown.
        util.replaceFragment(supportFragmentManager, SCFullScoreFragment.COMPANION.newInstance(), ResourceIds.sc_activity_score_fragment_container, false);
    }

    public final void showErrorScreen() {
        SCFragmentUtil util = fragmentUtil;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        SCCommonErrorScreenFragment.Companion companion = SCCommonErrorScreenFragment.Companion;
        // The four zero values and 15 are passed as given. Only the params type differs between
        // this method and showAlternateErrorScreen.
        ErrorScreenParams errorScreenParams = new ErrorScreenParams(0, 0, 0, 0, 15, null);

        util.replaceFragment(supportFragmentManager, companion.newInstance(errorScreenParams), ResourceIds.sc_activity_score_fragment_container, false);
    }

    public final void showAlternateErrorScreen() {
        SCFragmentUtil util = fragmentUtil;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        SCCommonErrorScreenFragment.Companion companion = SCCommonErrorScreenFragment.Companion;
        // Same arguments as showErrorScreen, wrapped in AlternateErrorScreenParams instead.
        AlternateErrorScreenParams errorScreenParams = new AlternateErrorScreenParams(0, 0, 0, 0, 15, null);

        util.replaceFragment(supportFragmentManager, companion.newInstance(errorScreenParams), ResourceIds.sc_activity_score_fragment_container, false);
    }
}

/*
 * Activity-scoped navigation for the strength card screen. showStrengthCard, showErrorScreen and
 * removeStrengthCard all work on one container in the activity's fragment manager, so the card and
 * the error screen replace each other and removal clears whichever is present. openExtendedPersona
 * leaves this screen by starting SCGoodCoExtendedPersonaActivity with the chosen archetype, and
 * openUrl starts an intent built by SCIntentUtil. Every method goes through the single SCActivity
 * given to the constructor.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.common.view.ErrorScreenConfig;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaActivity;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardFragment;

import com.stepstone.goodco.core.ResourceId;
import com.stepstone.goodco.core.domain.model.ArchetypeModel;
import com.stepstone.goodco.core.domain.model.PsycheModel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGoodCoStrengthCardNavigator {

    private final SCActivity activity;
    private final SCFragmentUtil fragmentUtil;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCGoodCoStrengthCardNavigator(SCActivity activity, SCFragmentUtil fragmentUtil, SCIntentUtil intentUtil) {
        // Null checks run before any field is set, so a navigator never exists with a missing
        // helper.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fragmentUtil, "fragmentUtil");
        Intrinsics.checkParameterIsNotNull(intentUtil, "intentUtil");
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
        this.intentUtil = intentUtil;
    }

    public final void showStrengthCard(PsycheModel model, boolean withAnimation) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        SCFragmentUtil fragmentUtil = this.fragmentUtil;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // withAnimation is handed to the fragment's newInstance together with the model. Replacing
        // drops any earlier card or error screen held in the same container.
        fragmentUtil.replaceFragment(supportFragmentManager, SCGoodCoStrengthCardFragment.Companion.newInstance(model, withAnimation), ResourceId.sc_good_co_strength_card_fragment_container, false);
    }

    public final void openExtendedPersona(ArchetypeModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        Activity activity = this.activity;
        // Opens the persona as its own activity, built from the model, instead of using the
        // fragment container.
        activity.startActivity(SCGoodCoExtendedPersonaActivity.Companion.createIntent(activity, model));
    }

    public final void showErrorScreen(ErrorScreenConfig errorConfig) {
        Intrinsics.checkParameterIsNotNull(errorConfig, "errorConfig");
        SCFragmentUtil fragmentUtil = this.fragmentUtil;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // Uses the strength card container, so the error screen takes the card's place and
        // removeStrengthCard will later remove it as well.
        fragmentUtil.replaceFragment(supportFragmentManager, SCCommonErrorScreenFragment.Companion.newInstance(errorConfig), ResourceId.sc_good_co_strength_card_fragment_container, false);
    }

    public final void removeStrengthCard() {
        SCFragmentUtil fragmentUtil = this.fragmentUtil;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // Looks up whatever fragment currently sits in the card container, which may be the card
        // or an error screen.
        Fragment fragment = fragmentUtil.findFragmentById(supportFragmentManager, ResourceId.sc_good_co_strength_card_fragment_container);
        // With an empty container the lookup gives null and the method does nothing, so calling it
        // twice in a row is harmless.
        if (fragment != null) {
            SCFragmentUtil utilForRemoval = this.fragmentUtil;
            FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "activity.supportFragmentManager");
            utilForRemoval.removeFragment(supportFragmentManager2, fragment);
        }
    }

    public final void openUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Same path as openUrl in the extended persona navigator: the helper builds the intent and
        // this activity starts it.
        this.activity.startActivity(this.intentUtil.createOpenUrlIntent(url));
    }
}

/*
 * Activity-scoped navigation for the extended persona screen. showPersona swaps a fragment built
 * from an ArchetypeModel into the extended persona container, and openUrl starts an intent built
 * by SCIntentUtil for a URL. Both act on the SCActivity injected at construction.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import androidx.fragment.app.FragmentManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaFragment;

import com.stepstone.goodco.core.ResourceId;
import com.stepstone.goodco.core.domain.model.ArchetypeModel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGoodCoExtendedPersonaNavigator {

    private final SCActivity activity;
    private final SCFragmentUtil fragmentUtil;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCGoodCoExtendedPersonaNavigator(SCActivity activity, SCFragmentUtil fragmentUtil, SCIntentUtil intentUtil) {
        // Each dependency is checked for null up front, so a missing binding fails at construction
        // rather than on the first navigation call.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fragmentUtil, "fragmentUtil");
        Intrinsics.checkParameterIsNotNull(intentUtil, "intentUtil");
        this.activity = activity;
        this.fragmentUtil = fragmentUtil;
        this.intentUtil = intentUtil;
    }

    public final void showPersona(ArchetypeModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        SCFragmentUtil fragmentUtil = this.fragmentUtil;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Throws if the activity hands back no fragment manager, and names the expression in the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // Replacing rather than adding means a second call shows the new archetype in place of the
        // old one instead of stacking fragments in the container.
        fragmentUtil.replaceFragment(supportFragmentManager, SCGoodCoExtendedPersonaFragment.Companion.newInstance(model), ResourceId.sc_good_co_extended_persona_fragment_container, false);
    }

    public final void openUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The helper builds the intent for the URL and the activity starts it; the URL must be
        // non-null, and its format is not checked here.
        this.activity.startActivity(this.intentUtil.createOpenUrlIntent(url));
    }
}

/*
 * Chooses which bottom-sheet animator to build for an apply type, handing every new animator the
 * same three activity-scoped dependencies it received by injection.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.animator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCBottomSheetAnimatorFactory {

    private final SCActivity activity;
    private final SCApplyButtonConfig applyButtonConfig;
    private final SCAnimationUtil animationUtil;

    @Inject
    public SCBottomSheetAnimatorFactory(SCActivity activity, SCApplyButtonConfig applyButtonConfig, SCAnimationUtil animationUtil) {
        this.activity = activity;
        this.applyButtonConfig = applyButtonConfig;
        this.animationUtil = animationUtil;
    }

    /**
     * A new animator is built on each call. Only an SCWebApplyTypeDetails.Internal instance
     * selects WebBottomSheetAnimator; any other details, including null because instanceof is
     * false for null, get NativeBottomSheetAnimator.
     */
    public final BottomSheetAnimator createAnimator(final SCApplyTypeDetails applyTypeDetails) {
        return (applyTypeDetails instanceof SCWebApplyTypeDetails.Internal) ? new WebBottomSheetAnimator(activity, applyButtonConfig, animationUtil) : new NativeBottomSheetAnimator(activity, applyButtonConfig, animationUtil);
    }

}

/*
 * Picks the animator that drives the bottom-sheet apply screen, based on the concrete kind of
 * apply-type details the activity passes in. One instance serves an activity scope and hands the
 * same button config and animation helper to every animator it builds.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity;

import javax.inject.Inject;

@ActivityScope
public final class SCBottomSheetAnimatorFactory {

    private final SCApplyButtonConfig applyButtonConfig;
    private final SCAnimationUtil animationUtil;

    @Inject
    public SCBottomSheetAnimatorFactory(SCApplyButtonConfig applyButtonConfig, SCAnimationUtil animationUtil) {
        this.applyButtonConfig = applyButtonConfig;
        this.animationUtil = animationUtil;
    }

    /**
     * The checks run in order: native first, then internal web. Anything else falls through to
     * DefaultBottomSheetAnimator, including external web details or null, since instanceof is
     * false for null. A new animator is built on every call.
     */
    public final BottomSheetAnimator createAnimator(SCBottomSheetApplyActivity activity, SCApplyTypeDetails applyTypeDetails) {
        return applyTypeDetails instanceof SCNativeApplyTypeDetails
                ? new NativeBottomSheetAnimator(activity, applyButtonConfig, animationUtil)
                : applyTypeDetails instanceof SCWebApplyTypeDetails.Internal
                ? new InternalWebBottomSheetAnimator(activity, applyButtonConfig, animationUtil)
                : new DefaultBottomSheetAnimator(activity, applyButtonConfig, animationUtil);
    }
}

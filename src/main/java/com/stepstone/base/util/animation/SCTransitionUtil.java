/*
 * Builds rounded-rectangle enter and return transitions for the activity it is bound to, with one
 * helper per activity scope. Both methods resolve the two color resource ids to color ints through
 * the activity. They pass those colors, together with the width and height resource ids, to the
 * transition constructor, and attach the target view when one is given.
 */
package com.stepstone.base.util.animation;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.stepstone.base.util.animation.transition.SCRoundedRectangleEnterTransition;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleReturnTransition;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SCTransitionUtil {

    /**
     * Used both to resolve colors and as the context handed to each transition.
     */
    private Activity activity;

    @Inject
    public SCTransitionUtil(Activity activity) {
        this.activity = activity;
    }

    public SCRoundedRectangleEnterTransition createEnterTransition(View targetView,
                                                                   int originalWidthResId,
                                                                   int originalHeightResId,
                                                                   int fillColorId,
                                                                   int outlineColorId) {
        // Resource ids become ARGB ints here; an id that does not exist makes getColor throw
        // before any transition is built.
        int fillColor = ContextCompat.getColor(activity, fillColorId);
        int outlineColor = ContextCompat.getColor(activity, outlineColorId);
        SCRoundedRectangleEnterTransition transition = new SCRoundedRectangleEnterTransition(activity, fillColor,
                outlineColor, originalWidthResId,
                originalHeightResId);
        // With a null view no target is added, so nothing limits the transition to one particular
        // view.
        if (targetView != null) {
            transition.addTarget(targetView);
        }
        return transition;
    }

    public SCRoundedRectangleReturnTransition createReturnTransition(View targetView,
                                                                     int originalWidthResId,
                                                                     int originalHeightResId,
                                                                     int fillColorId,
                                                                     int outlineColorId) {
        // Colors are resolved the same way as in createEnterTransition.
        int fillColor = ContextCompat.getColor(activity, fillColorId);
        int outlineColor = ContextCompat.getColor(activity, outlineColorId);
        SCRoundedRectangleReturnTransition transition = new SCRoundedRectangleReturnTransition(activity, fillColor,
                outlineColor, originalWidthResId,
                originalHeightResId);
        // Same null rule as in createEnterTransition.
        if (targetView != null) {
            transition.addTarget(targetView);
        }
        return transition;
    }
}

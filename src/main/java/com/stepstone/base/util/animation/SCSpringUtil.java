/*
 * Builds a spring animation on one view property toward a final position with the given stiffness
 * and damping ratio, and returns it for the caller to start.
 */
package com.stepstone.base.util.animation;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCSpringUtil {

    @Inject
    public SCSpringUtil() {
    }

    public SpringAnimation createSpringAnimation(View view, FloatPropertyCompat floatPropertyCompat, float finalPosition, float stiffness, float dampingRatio) {
        final SpringAnimation springAnimation = new SpringAnimation(view, floatPropertyCompat);
        // The spring's rest position is finalPosition, and stiffness and dampingRatio shape how it
        // moves there.
        springAnimation.setSpring(new SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio));
        return springAnimation;
    }
}

/*
 * Turns the login progress view into a success animation. The constructor must run its steps in
 * order: inflate the layout into this view, inject the utilities, bind views, attach the fade-out
 * listener, then load the success drawable. showLoginSuccess fades out the progress layout, puts
 * the loaded drawable into the success icon, and posts the base class's runnable after the base
 * class's offset, so the success animation starts after the fade has begun.
 */
package com.stepstone.feature.login.presentation.goodco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.ButterKnife;

import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.feature.login.presentation.account.component.SCBaseLoginAnimationComponent;

import javax.inject.Inject;

public final class SCGoodCoLoginAnimationComponent extends SCBaseLoginAnimationComponent {

    @Inject
    public SCDrawableUtil drawableUtil;

    @Inject
    public SCAnimationUtil animationUtil;

    private AnimatedVectorDrawableCompat loginSuccessDrawable;

    public SCGoodCoLoginAnimationComponent(Context context) {
        this(context, null, 0);
    }

    public SCGoodCoLoginAnimationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCGoodCoLoginAnimationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context)
                .inflate(LayoutResources.sc_component_login_goodco, this, true);

        // Injects drawableUtil and animationUtil before they are used below
        DependencyInjector.inject(this, getActivity());

        // Binding has to come after the inflate, so the children it looks up already exist in this
        // view.
        ButterKnife.bind(this);

        getFadeOutMinimizeAnimation().setAnimationListener(getOnFadeoutAnimationListener());

        // The drawable is loaded once per component and reused on every showLoginSuccess call. Its
        // isRunning state also serves as one of that method's guards.
        this.loginSuccessDrawable = drawableUtil.getAnimatedVectorDrawable(DrawableResources.sc_login_success_animated_vector);
    }

    @Override
    public void showLoginSuccess() {
        // Nothing happens while either the success drawable or the fade-out animation is still
        // running, so repeated calls during an animation are ignored.
        if (!getLoginSuccessDrawable().isRunning() && isAnimationNotRunning(getFadeOutMinimizeAnimation())) {
            // With animations disabled, the progress layout is not faded, but the icon is still
            // set and the start runnable is still posted.
            if (animationUtil.isAnimationEnabled()) {
                getProgressLinearLayout().startAnimation(getFadeOutMinimizeAnimation());
            }

            getSuccessIcon().setImageDrawable(getLoginSuccessDrawable());
            // The delay is taken from the base class's offset, which puts the start of the success
            // drawable after the fade has begun.
            getHandler().postDelayed(getStartLoginSuccessAnimationRunnable(), getLoginSuccessAnimationOffset());
        }
    }

    @Override
    public AnimatedVectorDrawableCompat getLoginSuccessDrawable() {
        return loginSuccessDrawable;
    }

    /**
     * A drawable set here is what later showLoginSuccess calls check and show in place of the one
     * loaded in the constructor.
     */
    @Override
    public void setLoginSuccessDrawable(AnimatedVectorDrawableCompat drawableCompat) {
        this.loginSuccessDrawable = drawableCompat;
    }

    public final SCAnimationUtil getAnimationUtil() {
        return animationUtil;
    }

    public final void setAnimationUtil(SCAnimationUtil animationUtil) {
        this.animationUtil = animationUtil;
    }

    public final SCDrawableUtil getDrawableUtil() {
        return drawableUtil;
    }

    /**
     * Replacing the drawable utility after construction does not reload the success drawable,
     * because the constructor has already used the injected instance.
     */
    public final void setDrawableUtil(SCDrawableUtil drawableUtil) {
        this.drawableUtil = drawableUtil;
    }
}

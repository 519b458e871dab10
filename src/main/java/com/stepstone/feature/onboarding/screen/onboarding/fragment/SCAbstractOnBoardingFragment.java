/*
 * Base fragment for onboarding screens that shares reveal animations, listing-count label binding
 * and host wiring. A reveal slides a view down by a factor of its height, then fades and
 * translates it back after a delay equal to the fade-out duration. It can then pop a second view
 * in with two springs, kept in a list so a later reveal can cancel them. The host comes from the
 * attaching activity. Unhiding reapplies the host's presenter component and reruns restore, start
 * and resume; subclasses supply the count subtitle.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.domain.repository.SCPreferencesRepository;
import com.stepstone.base.util.NumberFormatter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.animation.ViewAnimatorListener;
import com.stepstone.feature.onboarding.R;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingComponent;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingFragment;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingHost;
import com.stepstone.feature.onboarding.screen.onboarding.OnBoardingListener;
import com.stepstone.feature.onboarding.screen.onboarding.view.SCOnBoardingActivity;
import com.transitionseverywhere.extra.Translation;

import animation.interpolator.view.core.CustomInterpolator;
import animation.spring.core.Spring;
import animation.spring.core.SpringAnimator;

import butterknife.BindFloat;
import butterknife.BindInt;
import butterknife.BindString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class SCAbstractOnBoardingFragment extends SCFragment implements OnBoardingListener, OnBoardingFragment {

    /**
     * Shared by all instances and used by both the fade-out animator and the reveal transition.
     */
    private static final Interpolator interpolator = new CustomInterpolator();

    /**
     * Multiplied by a view's height to get its starting slide offset.
     */
    @BindFloat(R.dimen.sc_onboarding_welcome_translation_y_slide_factor)
    float viewSlideTranslationYFactor;
    /**
     * Also the reveal transition's start delay, so the reveal begins once a fade-out of this
     * length has finished.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    protected int fadeOutAnimationDuration;
    @BindInt(R.integer.sc_onboarding_welcome_content_animation_duration)
    protected int fadeInAnimationDuration;
    @BindString(R.string.sc_on_boarding_no_results_prompt)
    String noResultsSubtitlePrompt;

    @Inject
    SCSpringUtil springUtil;
    @Inject
    SCViewUtil viewUtil;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCPreferencesRepository preferencesRepository;

    protected OnBoardingHost host;
    /**
     * Springs that may still be running; hideViews cancels and empties it.
     */
    private List<SpringAnimator> springAnimations = new ArrayList<>();

    /**
     * One listener shared by every spring started here; it detaches itself from each spring when
     * that spring ends.
     */
    Spring.SpringEndListener springEndListener = new Spring.SpringEndListener() {
        @Override
        public void onSpringEnd(Spring spring, boolean isAtRest, float value, float velocity) {
            // A spring that ends at rest stays in the list until the next hideViews; one that ends
            // early is removed at once.
            if (!isAtRest) {
                springAnimations.remove(spring);
            }
            spring.removeListener(this);
        }
    };


    /**
     * Called from bindCountLabels with the same count shown in the label, including 0 and -1.
     */
    protected abstract CharSequence getSubtitle(int count);

    @Override
    public void onLoginStarted() {
    }

    @Override
    public void onLoginFinished() {
    }

    /**
     * Fade-in and translation run together on the target view inside a delayed transition on the
     * root view, so changes made right after this call are the ones animated; the root view must
     * be a ViewGroup.
     */
    protected void animateTransition(View viewToBeRevealed, TransitionListenerAdapter listener) {
        Transition showViewTransition = new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(new Fade(Fade.IN))
                .addTransition(new Translation())
                .addTarget(viewToBeRevealed)
                .setInterpolator(interpolator)
                .addListener(listener)
                .setDuration(fadeInAnimationDuration)
                .setStartDelay(fadeOutAnimationDuration);
        TransitionManager.beginDelayedTransition((ViewGroup) getView(), showViewTransition);
    }

    /**
     * Example: a 200-pixel-tall view with a factor of 0.5 starts 100 pixels down; before layout
     * its height is 0, so there is no offset.
     */
    protected void applySlideOffset(View viewToBeRevealed) {
        viewToBeRevealed.setTranslationY(viewToBeRevealed.getHeight() * viewSlideTranslationYFactor);
    }

    /**
     * hideViews cancels any running springs and hides this view only when some were running; the
     * view is then scaled to zero before it is made visible, so nothing of it shows until it is
     * animated.
     */
    protected void prepareForReveal(final View viewToBeRevealed) {
        hideViews(viewToBeRevealed);
        viewToBeRevealed.setScaleX(0);
        viewToBeRevealed.setScaleY(0);
        //Make the view visible
        viewToBeRevealed.setVisibility(View.VISIBLE);
    }

    /**
     * Each spring is added to the list before it starts, so hideViews can cancel either one while
     * it runs.
     */
    protected void animateWithSprings(View revealedView) {
        //Spring animation
        SpringAnimator primarySpringAnimation = springUtil.createSpring(revealedView, Spring.PRIMARY_CONFIG);
        springAnimations.add(primarySpringAnimation);
        primarySpringAnimation.addListener(springEndListener);
        SpringAnimator secondarySpringAnimation = springUtil.createSpring(revealedView, Spring.SECONDARY_CONFIG);
        springAnimations.add(secondarySpringAnimation);
        secondarySpringAnimation.addListener(springEndListener);
        primarySpringAnimation.start();
        secondarySpringAnimation.start();
    }


    /**
     * Uses the device's default locale, not one from localeUtil.
     */
    protected CharSequence formatCount(int count) {
        return NumberFormatter.formatNumber(Locale.getDefault(), count);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host stays null unless the activity implements OnBoardingHost, and the cast then
        // requires it to be SCOnBoardingActivity.
        if (context instanceof OnBoardingHost) {
            host = (SCOnBoardingActivity) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on showing: the listing count argument is refreshed from the host's component, and
        // if the fragment is really visible, restore, start and resume are called by hand, since
        // showing a hidden fragment does not run those callbacks.
        if (!hidden) {
            applyComponent(host.getPresenterView());
            if (isVisible()) {
                //Restore state and call lifecycle callbacks.
                restoreState(null);
                onStart();
                onResume();
            }
        }
    }

    @Override
    public SCFragment applyComponent(OnBoardingComponent component) {
        // Writes into the existing arguments bundle, so the fragment must have been given
        // arguments when created.
        getArguments().putInt("onBoardingListingCount", component.getListingCount());
        return this;
    }

    protected void bindCountLabels(ViewGroup countParent, TextView countTextView, TextView subtitle, int count) {
        countTextView.setText(formatCount(count));
        CharSequence subtitleText = getSubtitle(count);
        countParent.setVisibility(View.VISIBLE);
        // A positive count shows the plain subtitle with no bottom margin; 0 appends the
        // no-results prompt and adjusts the margin; -1 hides the block but keeps its space; any
        // other negative value only updates the number.
        if (count > 0) {
            countParent.setActivated(true);
            setBottomMargin(countParent, 0);
            subtitle.setText(subtitleText);
        } else if (count == 0) {
            countParent.setActivated(false);
            // Heights are measured before and after adding the prompt, and the negative difference
            // becomes the bottom margin so the block takes up the same total space. Example: 120
            // then 160 pixels gives a margin of -40.
            int start = viewUtil.measureHeight(countParent);
            subtitle.setText(subtitleText + "\n" + noResultsSubtitlePrompt);
            int end = viewUtil.measureHeight(countParent);
            if (start != end) {
                setBottomMargin(countParent, start - end);
            }
            countParent.requestLayout();
        } else if (count == -1) {
            countParent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * revealView calls this after the delayed transition begins, so clearing the offset is
     * animated rather than instant.
     */
    protected void showView(View viewToBeRevealed) {
        viewToBeRevealed.setTranslationY(0);
        viewToBeRevealed.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the layout params carry no margins; setLayoutParams is needed so the new
     * margin is laid out.
     */
    protected static void setBottomMargin(ViewGroup countParent, int margin) {
        ViewGroup.LayoutParams layoutParams = countParent.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin = margin;
        countParent.setLayoutParams(marginLayoutParams);
    }

    /**
     * A zero count uses the separate zero string only when it is non-empty in the current
     * resources; otherwise the plural rules pick the text. Example: count 0 with an empty zero
     * string falls back to the plurals entry for 0.
     */
    protected CharSequence buildQuantityText(int count, @StringRes int zeroResId, @PluralsRes int pluralsResId, Object... formatArgs) {
        if (count == 0 && getString(zeroResId).length() > 0) {
            return getString(zeroResId, formatArgs);
        } else {
            return getResources().getQuantityString(pluralsResId, count, formatArgs);
        }
    }

    /**
     * Fades the view to transparent, then puts alpha back to 1 when the animation ends; the extra
     * listener may be null and is only told about the end.
     */
    protected void fadeOutView(final View view, final AnimatorListenerAdapter animatorListener) {
        view.animate()
                .setListener(new ViewAnimatorListener(view) {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        //Reset the alpha once the fade-out has ended
                        view.setAlpha(1f);
                        if (animatorListener != null) {
                            animatorListener.onAnimationEnd(animation);
                        }
                    }
                })
                .alpha(0)
                .setInterpolator(interpolator)
                .setDuration(fadeOutAnimationDuration)
                .start();
    }

    /**
     * Reveals the first view by slide and fade; when that transition starts the second view is set
     * to zero scale and shown, and when it ends the springs animate the second view.
     */
    protected void animateSwap(final View viewToBeDetached, final View viewToBeRevealed) {
        revealView(viewToBeDetached, new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                //Prepare the view to be revealed: scale it to 0 and make it visible
                prepareForReveal(viewToBeRevealed);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                animateWithSprings(viewToBeRevealed);
            }

        });

    }

    /**
     * The offset is applied before the delayed transition begins and cleared by showView after it,
     * so the transition animates from the offset back to zero.
     */
    protected void revealView(View viewToBeDetached, TransitionListenerAdapter transitionListener) {
        applySlideOffset(viewToBeDetached);
        animateTransition(viewToBeDetached, transitionListener);
        showView(viewToBeDetached);
    }

    /**
     * Views are hidden only when springs are pending; the iterator's remove lets the list be
     * emptied while it is walked.
     */
    private void hideViews(View... viewsToBeHidden) {
        if (!springAnimations.isEmpty()) {
            for (View viewToBeHidden : viewsToBeHidden) {
                viewToBeHidden.setVisibility(View.INVISIBLE);
            }
            Iterator<SpringAnimator> iterator = springAnimations.iterator();
            while (iterator.hasNext()) {
                SpringAnimator next = iterator.next();
                next.cancel();
                iterator.remove();
            }
        }
    }

    @Override
    public boolean matches(SCFragment fragment) {
        // True when the superclass's equals accepts the other fragment, or when the other
        // fragment's class is this fragment's class or one of its superclasses.
        return super.equals(fragment) || fragment.getClass().isAssignableFrom(this.getClass());
    }

}

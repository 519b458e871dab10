/*
 * Gives onboarding screens shared behaviour: entrance animations, a results-count display and host
 * wiring. onAttach keeps the activity as onBoardingHost. animateViewIn starts slideInTransition,
 * which offsets the view, starts a fade-and-translate transition and then resets the view, so the
 * transition moves it back into place. That transition's start and end callbacks prepare and then
 * run two objects from springUtil.createSpring on a second view. Those objects are tracked in
 * springAnimations so hideAndCancelSprings can clear them when the fragment is shown again.
 * Resource values such as durations and the slide factor are filled by the matching _ViewBinding,
 * and the utilities by the __MemberInjector.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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
import app.repository.PreferencesRepository;
import com.stepstone.base.presentation.onboarding.LifecycleCallbacks;
import com.stepstone.base.presentation.onboarding.ListingCountSource;
import com.stepstone.base.presentation.onboarding.OnBoardingFragmentActions;
import com.stepstone.base.presentation.onboarding.OnBoardingHost;
import com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity;
import com.stepstone.base.util.LocaleTextFormatter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCSpringUtil;
import com.stepstone.base.util.animation.ViewFadeListener;
import com.transitionseverywhere.extra.Translation;

import d.l.a.a.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class SCAbstractOnBoardingFragment extends SCFragment implements OnBoardingFragmentActions, LifecycleCallbacks {
    protected OnBoardingHost onBoardingHost;

    /**
     * Multiplied by a view's height to get its starting Y offset for the slide-in; read from a
     * dimension resource by the view binding.
     */
    float viewSlideTranslationYFactor;
    @Inject
    SCSpringUtil springUtil;
    @Inject
    SCViewUtil viewUtil;

    /**
     * In milliseconds; fadeOutAnimationDuration also serves as the start delay of the fade-in
     * transition.
     */
    protected int fadeInAnimationDuration;
    protected int fadeOutAnimationDuration;

    /**
     * Objects returned by springUtil.createSpring in animateSpringIn; entries leave through
     * hideAndCancelSprings or springEndListener.
     */
    private List<d.k.a.f_2> springAnimations = new ArrayList<>();
    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Second line appended to the results description when the count is zero; loaded from a string
     * resource by the view binding.
     */
    String noResultsSubtitlePrompt;

    private static final Interpolator fadeInterpolator = new b();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onBoardingHost stays null when the context is not a host, and later calls such as
        // onHiddenChanged dereference it.
        if (context instanceof OnBoardingHost) {
            onBoardingHost = (SCOnBoardingActivity) context;
        }
    }

    @Override
    public void onBecomeVisible() {
        // no-op
    }

    @Override
    public void onBecomeHidden() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming shown again, the presenter view is hidden and stored objects are cleared
        // first, so the screen is rebuilt by running onInitView, onStart and onResume again
        // without leftover state.
        if (!hidden) {
            hideAndCancelSprings(onBoardingHost.getPresenterView());
            if (isVisible()) {
                onInitView(null);
                onStart();
                onResume();
            }
        }
    }


    protected void fadeInWithTransition(View view, TransitionListenerAdapter fadeListener) {
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the fade and the translation run at
        // the same time. The start delay equals the fade-out duration, so the fade-in begins only
        // once a fade-out of that length would have finished.
        androidx.transition.Transition fadeTransition = new TransitionSet()
                .setOrdering(0)
                .addTransition(new Fade(Fade.IN))
                .addTransition(new Translation())
                .addTarget(view)
                .setInterpolator(fadeInterpolator)
                .addListener(fadeListener)
                .setDuration(fadeInAnimationDuration)
                .setStartDelay(fadeOutAnimationDuration);

        //noinspection ConstantConditions,ConstantConditions
        TransitionManager.beginDelayedTransition((ViewGroup) getView(), fadeTransition);
    }

    protected void setSlideOffset(View view) {
        // For example, a 200px-tall view with a factor of 0.5 starts 100px below its laid-out
        // position.
        float viewYOffset = view.getHeight() * viewSlideTranslationYFactor;
        view.setTranslationY(viewYOffset);
    }

    protected void animateViewIn(View viewToAnimateIn, final View viewToTriggerAnimation) {
        // When the slide-in starts, the trigger view is hidden at scale 0; when it ends, that view
        // is handed to animateSpringIn.
        TransitionListenerAdapter listener = new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                resetForSpringAnimation(viewToTriggerAnimation);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                animateSpringIn(viewToTriggerAnimation);
            }
        };
        slideInTransition(viewToAnimateIn, listener);
    }

    protected void slideInTransition(View view, TransitionListenerAdapter listener) {
        // The order matters: the offset is applied before the delayed transition records its start
        // state, and the reset afterwards becomes its end state. Swapping the steps would leave
        // nothing to animate.
        setSlideOffset(view);
        fadeInWithTransition(view, listener);
        resetTranslationAndVisibility(view);
    }

    protected void resetForSpringAnimation(View view) {
        hideAndCancelSprings(view);
        // The scale is set to zero and the view made visible in one step, so it appears from
        // nothing instead of flashing at full size.
        view.setScaleX(0);
        view.setScaleY(0);
        view.setVisibility(View.VISIBLE);
    }

    private void hideAndCancelSprings(View... views) {
        // Nothing is hidden when the list is empty, so the views keep their visibility if no
        // objects are stored. Otherwise each view becomes INVISIBLE, keeping its layout space, and
        // every stored entry has a() called on it and is removed through the iterator, avoiding a
        // ConcurrentModificationException.
        if (!springAnimations.isEmpty()) {
            for (View view : views) {
                view.setVisibility(View.INVISIBLE);
            }
            Iterator<d.k.a.f_2> springItr = springAnimations.iterator();
            while (springItr.hasNext()) {
                springItr.next().a();
                springItr.remove();
            }
        }
    }

    protected void animateSpringIn(View view) {
        // Both objects are recorded and given springEndListener before c() is called on either, so
        // each is tracked from the moment it runs.
        d.k.a.f_2 scaleXAnimation = springUtil.createSpring(view, d.k.a.b.m);
        springAnimations.add(scaleXAnimation);
        scaleXAnimation.a(springEndListener);
        d.k.a.f_2 elevationAnimation = springUtil.createSpring(view, d.k.a.b.n);
        springAnimations.add(elevationAnimation);
        elevationAnimation.a(springEndListener);
        scaleXAnimation.c();
        elevationAnimation.c();
    }

    d.k.a.b.q springEndListener = new d.k.a.b.q() {
        @Override
        public void a(
                d.k.a.b s, boolean lifecycleState, float pos, float val) {
            // An entry leaves springAnimations only when the boolean argument is false; in either
            // case the listener passes itself to s.b.
            if (!lifecycleState) {
                springAnimations.remove(s);
            }
            s.b(this);
        }
    };


    @Override
    public SCFragment applyResult(ListingCountSource result) {
        // Requires non-null fragment arguments; the count is stored under "onBoardingListingCount"
        // for later reads.
        getArguments().putInt("onBoardingListingCount", result.getListingCount());
        return this;
    }

    /**
     * count selects the branch. Above zero, the container is activated with no bottom margin. At
     * zero, the no-results prompt is added. At -1, the container is hidden but keeps its space.
     * For any other negative value, only the count text is set and the container stays visible.
     */
    protected void updateResultsView(ViewGroup tvResultsItemsCountContainer, TextView tvResultsItemsCount, TextView tvResultsItemsCountDescription, int count) {
        tvResultsItemsCount.setText(getLocalizedText(count));
        CharSequence description = getSubtitleText(count);

        // Made visible before branching, so the count == -1 branch overrides it.
        tvResultsItemsCountContainer.setVisibility(View.VISIBLE);
        if (count > 0) {
            tvResultsItemsCountContainer.setActivated(true);
            setBottomMargin(tvResultsItemsCountContainer, 0);
            tvResultsItemsCountDescription.setText(description);
        } else if (count == 0) {
            tvResultsItemsCountContainer.setActivated(false);
            // The container is measured before and after the prompt is added, so the bottom margin
            // can absorb any height change; despite the variable names, these values are heights.
            int oldBottomMargin = viewUtil.measureHeight(tvResultsItemsCountContainer);
            CharSequence noResultsDescription =
                    description + "\n" + noResultsSubtitlePrompt;
            tvResultsItemsCountDescription.setText(noResultsDescription);
            int newBottomMargin = viewUtil.measureHeight(tvResultsItemsCountContainer);
            if (oldBottomMargin != newBottomMargin) {
                // more or less margin depending on how text wraps
                setBottomMargin(tvResultsItemsCountContainer, oldBottomMargin - newBottomMargin);
            }
            // needed if the description view size has been changed (such as on wrap)
            tvResultsItemsCountContainer.requestLayout();

        } else if (count == -1) {
            tvResultsItemsCountContainer.setVisibility(View.INVISIBLE);
        }
    }

    protected abstract CharSequence getSubtitleText(int count);

    protected void resetTranslationAndVisibility(final View view) {
        view.setTranslationY(0);
        view.setVisibility(View.VISIBLE);
    }


    protected static void setBottomMargin(ViewGroup viewGroup, int margin) {
        android.view.ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // Layout params without margins are left untouched, so the call then does nothing.
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginParams = (android.view.ViewGroup.MarginLayoutParams) params;
            marginParams.bottomMargin = margin;
            // Setting the params back makes the change take effect through a new layout.
            viewGroup.setLayoutParams(marginParams);
        }
    }

    protected CharSequence getLocalizedText(final int value) {
        // Uses the device default locale, not the injected localeUtil.
        return LocaleTextFormatter.format(Locale.getDefault(), value);
    }

    protected CharSequence getQuantityOrString(final int count, @StringRes final int noDataRes, @PluralsRes final int dataPlurals,
                                               Object... formatArgs) {
        // The no-data string is chosen only when count is 0 and the resource is non-empty. For
        // example, count 0 with an empty noDataRes falls through to the plural form for 0.
        if (count == 0 && getString(noDataRes).length() > 0) {
            return getString(noDataRes, formatArgs);
        } else {
            return getResources().getQuantityString(dataPlurals, count, formatArgs);
        }
    }

    protected void fadeOutAndNotify(final View targetView, final AnimatorListenerAdapter listener) {
        targetView.animate()
                .setListener(new ViewFadeListener(targetView) {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Alpha is restored to 1 after the fade so the view is fully opaque again
                        // for any later visibility change; the caller's listener runs after that,
                        // and only if it is non-null.
                        targetView.setAlpha(1);
                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                })
                .alpha(0)
                .setInterpolator(fadeInterpolator)
                .setDuration(fadeOutAnimationDuration)
                .start();
    }

    @Override
    public boolean matchesFragment(SCFragment other) {
        // Also matches when the other fragment's class is this class or one of its superclasses.
        return super.equals(other)
                || other.getClass().isAssignableFrom(getClass());
    }
}

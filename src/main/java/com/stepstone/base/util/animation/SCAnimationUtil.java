/*
 * Shows and hides views with a combined height and alpha animation, and also offers plain fade-in
 * and fade-out helpers. showAnimated and hideAnimated first pick which views need work, then for
 * each view either change its visibility at once or tag it with an ExpandState and start an
 * AnimationSet. An AnimationCounter, one per call, counts finished views and fires the caller's
 * callback once all have ended, or immediately when none qualify. Animations are skipped when the
 * system animator duration scale is zero, unless a build flag bypasses that check.
 */
package com.stepstone.base.util.animation;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import app.resources2.BuildFlags;
import app.resources2.ViewIds;

import animation.AnimationCallback;
import animation.AnimationEndListener;
import animation.CollapseAnimation;
import animation.ExpandAnimation;
import animation.ExpandState;
import animation.SizeAnimation;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCAnimationUtil {

    /**
     * Used only to read the global animator duration scale through its content resolver.
     */
    private Application application;

    @Inject
    public SCAnimationUtil(Application application) {
        this.application = application;
    }

    /**
     * Passing true makes both child animations share the set's interpolator. The listener set here
     * is replaced when the counter attaches its wrapper.
     */
    private AnimationSet createAnimationSet(View view, SizeAnimation expandCollapseAnimation, AlphaAnimation fadeAnimation) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(expandCollapseAnimation);
        animationSet.addAnimation(fadeAnimation);
        animationSet.setDuration(calculateDuration(view));
        animationSet.setAnimationListener(new AnimationEndListener(view));

        return animationSet;
    }

    private int calculateDuration(View v) {
        // The duration in ms is the measured height in dp times 3, with the int cast done before
        // the multiply. For example, 301px at density 2.0 gives 150 dp and 450 ms, and a view not
        // yet measured gets 0.
        return (int) (v.getMeasuredHeight() / v.getContext().getResources().getDisplayMetrics().density) * 3;
    }

    private List<View> filterVisibleViews(View... views) {
        List<View> mViews = new ArrayList<>();
        for (View v : views) {
            // Keeps views that are not fully visible, plus visible ones whose last tag is
            // COLLAPSE, such as a view in the middle of hiding.
            if (v.getVisibility() != View.VISIBLE || hasAnimationTag(v, ExpandState.COLLAPSE)) {
                mViews.add(v);
            }
        }
        return mViews;
    }

    private List<View> filterNotGoneViews(View... views) {
        List<View> mViews = new ArrayList<>();
        for (View v : views) {
            // Only GONE views are skipped, so INVISIBLE ones still go through the hide path.
            if (v.getVisibility() != View.GONE) {
                mViews.add(v);
            }
        }
        return mViews;
    }

    private boolean hasAnimationTag(View v, ExpandState tag) {
        return tag.equals(v.getTag(ViewIds.view_animation));
    }

    public void hide(View v) {
        hideAnimated(null, 0, false, v);
    }

    public void hideAnimated(AnimationCallback animationCallback, int duration, boolean forceHide, View... views) {
        final List<View> mViews = filterNotGoneViews(views);

        // The callback fires once as many views have finished as there are filtered views.
        AnimationCounter animationCounter = new AnimationCounter(mViews.size(), animationCallback);

        for (View view : mViews) {
            // Without animation, the view is hidden at once and counted as finished with a null
            // animation, so mixed lists still reach the callback.
            if (forceHide || !isAnimationEnabled()) {
                view.setVisibility(View.GONE);
                animationCounter.listener.onAnimationEnd(null);
            } else {
                // The COLLAPSE tag lets a later showAnimated pick this view up even while it is
                // still visible.
                view.setTag(ViewIds.view_animation, ExpandState.COLLAPSE);
                // Clearing first stops any running animation on this view before the collapse
                // starts.
                view.clearAnimation();

                Animation collapseAnimation = new CollapseAnimation(view);
                Animation fadeAnimation = new AlphaAnimation(1, 0);
                AnimationSet animSet = createAnimationSet(view, (SizeAnimation) collapseAnimation, (AlphaAnimation) fadeAnimation);
                // A positive duration overrides the height-based one; 0 or less keeps it.
                if (duration > 0) {
                    animSet.setDuration(duration);
                }
                // Wraps the per-view end listener with the counter so that both run when this set
                // ends.
                animationCounter.attachListener(animSet, new AnimationEndListener(view));
                view.startAnimation(animSet);
            }
        }
    }

    public void show(View view) {
        showAnimated(null, 0, false, view);
    }

    public void showAnimated(AnimationCallback animationCallback, int duration, boolean forceShow, View... views) {
        final List<View> mViews = filterVisibleViews(views);

        AnimationCounter animationCounter = new AnimationCounter(mViews.size(), animationCallback);

        for (View view : mViews) {
            if (forceShow || !isAnimationEnabled()) {
                Logger.d("Element is about to be set visible. NO ANIM.");
                view.setVisibility(View.VISIBLE);
                Logger.d("Element is visible now. NO ANIM.");
                animationCounter.listener.onAnimationEnd(null);
            } else {
                Logger.d("Element is about to be animated.");
                view.setTag(ViewIds.view_animation, ExpandState.EXPAND);
                view.clearAnimation();
                // Measuring at the parent's width with unbounded height gives the full content
                // height, which calculateDuration reads; the parent must be a laid-out View.
                view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The height is set to 0 before the view is made visible, so the expansion starts
                // from zero height.
                view.getLayoutParams().height = 0;
                view.setVisibility(View.VISIBLE);

                Animation expandAnimation = new ExpandAnimation(view);
                Animation fadeAnimation = new AlphaAnimation(0, 1);
                AnimationSet animSet = createAnimationSet(view, (SizeAnimation) expandAnimation, (AlphaAnimation) fadeAnimation);
                if (duration > 0) {
                    animSet.setDuration(duration);
                }
                animationCounter.attachListener(animSet, new AnimationEndListener(view));
                view.startAnimation(animSet);
            }
        }
    }

    public void fadeInWithInterpolator(int duration, Interpolator interpolator, View... views) {
        // One Animation instance is started on every view, so all the views share its timing.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        for (View v : views) {
            v.startAnimation(animation);
        }
    }

    public void fadeIn(int duration, View... views) {
        fadeInWithInterpolator(duration, new LinearInterpolator(), views);
    }

    public void fadeInDefault(View... views) {
        fadeIn(250, views);
    }

    public void fadeOut(int duration, View... views) {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(duration);
        for (View v : views) {
            v.startAnimation(animation);
        }
    }

    public void fadeOutDefault(View... views) {
        fadeOut(250, views);
    }

    /**
     * Returns false only when the flag is off and the global animator duration scale is exactly 0;
     * a missing setting counts as enabled.
     */
    public boolean isAnimationEnabled() {
        if (!BuildFlags.SKIP_ANIMATION_SCALE_CHECK) {
            try {
                return Settings.Global.getFloat(application.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE) != 0;
            } catch (Settings.SettingNotFoundException e) {
                // setting not present: animations count as enabled
            }
        }
        return true;
    }

    private class AnimationCounter {

        /**
         * Views still to finish; reaching 0 fires endCallback.
         */
        private int count = 0;

        private AnimationCallback endCallback = AnimationCallback.NO_OP;

        public AnimationCounter(int count, AnimationCallback end) {
            this.count = count;
            if (end != null)
                this.endCallback = end;
            // With no views to process, no end event will ever arrive, so the callback fires here
            // straight away.
            if (count == 0)
                this.endCallback.onFinished();
        }

        public void attachListener(AnimationSet animSet) {
            animSet.setAnimationListener(listener);
        }

        private void attachListener(AnimationSet animSet, final Animation.AnimationListener viewListener) {
            animSet.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    viewListener.onAnimationEnd(animation);
                    listener.onAnimationEnd(animation);
                }

                public void onAnimationRepeat(Animation animation) {
                    viewListener.onAnimationRepeat(animation);
                }

                public void onAnimationStart(Animation animation) {
                    viewListener.onAnimationStart(animation);
                }
            });
        }

        private Animation.AnimationListener listener = new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Each finished view counts down once, and only the step that reaches 0 fires the
                // callback, so 3 views fire it on the third end.
                --count;

                if (count == 0) {
                    endCallback.onFinished();
                    Logger.d("Element has been animated.");
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        };
    }


}

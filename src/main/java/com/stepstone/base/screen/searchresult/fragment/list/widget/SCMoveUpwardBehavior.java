/*
 * Coordinator behavior for the result list's floating button. It follows the Snackbar layout as a
 * dependency and lifts the button by the visible part of the Snackbar, then resets the lift when
 * the Snackbar leaves the window. During vertical nested scrolls it sums dy per direction: a
 * downward run longer than the button's height hides it, and an upward run shows it. While
 * hideCondition reports enabled, the button is shown on every scroll instead.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.base.common.activity.SCActivity;

import app.jobalert3.Preconditions;

public class SCMoveUpwardBehavior extends CoordinatorLayout.Behavior<SCResultListFloatingActionButton> {

    private final SCActivity activity;
    private final SCResultListFloatingActionButton floatingButton;
    private final EnabledChecker hideCondition;
    /**
     * Sum of dy since the scroll direction last changed: positive after downward steps, negative
     * after upward ones.
     */
    private int scrollDistance;

    public SCMoveUpwardBehavior(
            SCActivity activity,
            SCResultListFloatingActionButton floatingActionButton,
            EnabledChecker hideCondition) {
        this.activity = Preconditions.checkNotNull(activity);
        this.floatingButton = Preconditions.checkNotNull(floatingActionButton);
        this.hideCondition = Preconditions.checkNotNull(hideCondition);
    }

    @SuppressLint("RestrictedApi")
    private Snackbar.SnackbarLayout findSnackbarLayout() {
        // Finds the Snackbar through the activity rather than the dependency view, and accepts the
        // view only when its grandparent is a SnackbarLayout.
        View snackBarTextView = activity.findViewById(R.id.snackbar_text);
        if (snackBarTextView == null) return null;
        if (snackBarTextView.getParent().getParent() instanceof Snackbar.SnackbarLayout) {
            return (Snackbar.SnackbarLayout) snackBarTextView.getParent().getParent();
        }
        return null;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean layoutDependsOn(
            CoordinatorLayout parent,
            SCResultListFloatingActionButton child,
            View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent,
            SCResultListFloatingActionButton child,
            View dependency)
    {
        Snackbar.SnackbarLayout snackbarLayout = findSnackbarLayout();
        if (snackbarLayout == null) return false;
        // Removing first keeps exactly one registration, even though this runs on every change.
        snackbarLayout.removeOnAttachStateChangeListener(attachStateListener);
        snackbarLayout.addOnAttachStateChangeListener(attachStateListener);
        // Example: a fully shown Snackbar 120 tall at translationY 0 gives -120, lifting the
        // button 120. While the Snackbar slides in at translationY 120 the result is 0, and min
        // never lets the button move down.
        child.setTranslationY(Math.min(0, snackbarLayout.getTranslationY() - snackbarLayout.getHeight()));
        return true;
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            SCResultListFloatingActionButton child,
            View directTargetChild,
            View target,
            int nestedScrollAxes) {
        // Only vertical scrolls are followed, so horizontal ones never reach onNestedPreScroll
        // here.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            SCResultListFloatingActionButton child,
            View target,
            int dx, int dy, int[] consumed) {

        if (dy > 0 && scrollDistance < 0 || dy < 0 && scrollDistance > 0) {
            // Scrolled up immediately after scrolling down (or vice versa)
            // cancel any on-going animations.
            child.animate().cancel();
            scrollDistance = 0;
        }
        // Example with a button 56 tall: two steps of dy 30 reach 60, which is over 56, so a
        // visible button hides. A later dy of -10 resets the sum to 0 and then sets it to -10, so
        // an invisible button shows again.
        scrollDistance += dy;

        // consumed is never written, so the list still receives the full scroll.
        if (hideCondition.isEnabled()) {
            if (!child.isShowAnimating()) {
                child.animateShow();
            }
        } else {
            if (scrollDistance > child.getHeight() && child.getVisibility() == View.VISIBLE && !child.isHideAnimating()) {
                child.animateHide();
            } else if (scrollDistance < 0 && child.getVisibility() == View.INVISIBLE && !child.isShowAnimating()) {
                child.animateShow();
            }
        }
    }

    /**
     * Registered on the Snackbar layout in onDependentViewChanged; runs once per detach.
     */
    private View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            // Drops the lift so the button returns to its resting place once the Snackbar is gone.
            floatingButton.setTranslationY(0);
        }
    };

    /**
     * Checked on every nested pre-scroll; true forces the button to show.
     */
    public interface EnabledChecker {
        boolean isEnabled();
    }

}

/*
 * Base loading screen that shows a dialog with a message, which subclasses provide, and can enter
 * through a shared element transition. onCreate restores the in-progress flag, sets the content
 * view and the text, and then either installs the enter and return transitions or finishes loading
 * at once. completeLoading is called when the enter transition ends, or directly when no
 * transition is used. The in-progress flag is saved across recreation, so a restored activity
 * skips the animation.
 */
package com.stepstone.feature.apply.presentation.nativ.operation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.extension.ActivityExtensions;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleReturnTransition;
import com.stepstone.base.util.animation.transition.TransitionListenerAdapter2;

import generated.resources.feature.apply.ColorIds;
import generated.resources.feature.apply.DimenIds;
import generated.resources.feature.apply.LayoutIds;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

/**
 * Base activity showing the apply loading dialog, optionally entered with a shared element transition.
 */
public abstract class SCAbstractApplyNowNativeLoadingActivity extends SCActivity {

    @Inject
    public SCTransitionUtil transitionUtil;

    /**
     * Kotlin property metadata for the delegated intent-extra flag.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAbstractApplyNowNativeLoadingActivity.class), "useSharedElementTransition", "getUseSharedElementTransition()Z"))};

    public ProgressBar dialogProgressbar;
    public TextView dialogText;
    public View dialogContainer;
    private boolean sharedElementTransitionInProgress;
    /**
     * Reads the boolean extra "useSharedElementTransition" from the launching intent the first
     * time it is accessed, with false as the default.
     */
    private final Lazy useSharedElementTransitionDelegate = ActivityExtensions.intentExtra(this, "useSharedElementTransition", false, 2, null);
    /**
     * The transition-end listener checks this flag, so subclasses can set it to stop a second
     * completeLoading call.
     */
    private boolean transitionFinished;

    public abstract int getDialogMessageResId();

    protected final boolean useSharedElementTransition() {
        Lazy lazy = this.useSharedElementTransitionDelegate;
        KProperty property = SCAbstractApplyNowNativeLoadingActivity.delegatedProperties[0];
        return (Boolean) lazy.getValue();
    }

    public abstract boolean isBackAllowed();

    public abstract void completeLoading();

    public final View getDialogContainer() {
        return this.dialogContainer;
    }

    public final void setDialogContainer(View dialogContainer) {
        this.dialogContainer = dialogContainer;
    }

    protected final boolean isTransitionFinished() {
        return this.transitionFinished;
    }

    protected final void setTransitionFinished(boolean transitionFinished) {
        this.transitionFinished = transitionFinished;
    }

    protected final void setSharedElementTransitionInProgress(boolean sharedElementTransitionInProgress) {
        this.sharedElementTransitionInProgress = sharedElementTransitionInProgress;
    }

    /**
     * Transitions are installed only on a fresh start. After recreation, savedInstanceState is
     * non-null and control goes straight to finishLoadingAfterTransition.
     */
    @SuppressLint({"NewApi"})
    private void setupSharedElementTransition(Bundle savedInstanceState) {
        if (useSharedElementTransition() && savedInstanceState == null) {
            int dialogCornersRadius =
                    getResources().getDimensionPixelSize(DimenIds.sc_corners_radius);
            int enterDialogCornersRadius =
                    getResources().getDimensionPixelSize(DimenIds.sc_dialog_corner_radius);
            // These are color resource ids, passed to the transition factory as they are without
            // being resolved first.
            int enterStrokeColor = ColorIds.sc_button_base;
            int dialogBackgroundColor = ColorIds.sc_dialog_background_color;
            ChangeBounds enterTransition =
                    this.transitionUtil.createEnterTransition(
                            this.dialogContainer,
                            dialogCornersRadius,
                            enterDialogCornersRadius,
                            enterStrokeColor,
                            dialogBackgroundColor
                    );
            // The return transition takes the same two radii and the same two colors as the enter
            // transition, each pair in reverse order.
            SCRoundedRectangleReturnTransition returnTransition =
                    this.transitionUtil.createReturnTransition(
                            this.dialogContainer,
                            enterDialogCornersRadius,
                            dialogCornersRadius,
                            dialogBackgroundColor,
                            enterStrokeColor
                    );
            Window window = getWindow();
            window.setSharedElementEnterTransition(enterTransition);
            Window window2 = getWindow();
            window2.setSharedElementReturnTransition(returnTransition);
            // The listener is attached after both transitions are set on the window, and the
            // in-progress flag is raised last.
            enterTransition.addListener(createTransitionListener());
            this.sharedElementTransitionInProgress = true;
        } else {
            finishLoadingAfterTransition();
        }
    }

    private TransitionListenerAdapter2 createTransitionListener() {
        return new TransitionListenerAdapter2() {

            @Override
            public void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                if (!SCAbstractApplyNowNativeLoadingActivity.this.isTransitionFinished()) {
                    SCAbstractApplyNowNativeLoadingActivity.this.completeLoading();
                }
            }
        };
    }

    /**
     * A transition that was in progress before recreation goes straight to completeLoading.
     * Otherwise control passes through finishLoading, which subclasses may override.
     */
    private void finishLoadingAfterTransition() {
        if (this.sharedElementTransitionInProgress) {
            completeLoading();
        } else {
            finishLoading();
        }
    }

    /**
     * Back navigation is ignored entirely unless the subclass allows it.
     */
    @Override
    public void onBackPressed() {
        if (isBackAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved value takes precedence over the field's default of false, so the choice in
        // setupSharedElementTransition reflects the state before recreation.
        boolean inProgress = this.sharedElementTransitionInProgress;
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean("sharedElementTransitionInProgress");
        }
        this.sharedElementTransitionInProgress = inProgress;
        setContentView(LayoutIds.sc_activity_apply_now_native_loading_view);
        // dialogText is used right after setContentView, so it must already be bound by then.
        this.dialogText.setText(getDialogMessageResId());
        setupSharedElementTransition(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only cancels when a transition is marked in progress, the device reports transition
        // support, and the activity is not already finishing.
        if (this.sharedElementTransitionInProgress && this.deviceConfigurationRepository.supportsTransitions() && !isFinishing()) {
            cancelSharedElementTransition();
        }
    }

    /**
     * By default this just calls completeLoading. Subclasses can override it to run other steps
     * when no transition was pending.
     */
    protected void finishLoading() {
        completeLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("sharedElementTransitionInProgress", this.sharedElementTransitionInProgress);
    }

    @Override
    protected boolean isDefaultTransitionEnabled() {
        return false;
    }

    public final ProgressBar getDialogProgressbar() {
        return this.dialogProgressbar;
    }

}

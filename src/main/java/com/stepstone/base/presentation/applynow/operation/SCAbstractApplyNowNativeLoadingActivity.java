/*
 * Base screen for a native apply-now loading dialog that can open with a shared-element transition
 * into the dialog container and then hand control to the subclass's finishLoading. onCreate
 * restores the in-progress flag, sets the layout and shows the subclass's loading text. It then
 * either installs the enter and return transitions or completes at once. finishLoading runs when
 * the enter transition ends, or directly when no transition is installed. Subclasses must set
 * sharedElementTransitionEnabled before this class's onCreate reaches
 * setupSharedElementTransitions, and they can set transitionEnded so that the end of the
 * transition does not call finishLoading a second time.
 */
package com.stepstone.base.presentation.applynow.operation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.transition.Transition;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleEnterTransition;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleReturnTransition;
import com.stepstone.base.util.animation.transition.TransitionEndListener;

import javax.inject.Inject;

public abstract class SCAbstractApplyNowNativeLoadingActivity extends SCActivity {

    /**
     * Bundle key under which the in-progress flag survives recreation of the activity.
     */
    private static final String SHARED_TRANSITION_IN_PROGRESS_KEY = "sharedElementTransitionInProgress";

    @Inject
    public SCTransitionUtil transitionUtil;

    @BindView(AppResources.ResourceIds.sc_activity_apply_now_native_loading_view_dialog_container)
    public View dialogContainer;

    @BindView(AppResources.ResourceIds.sc_activity_apply_now_native_loading_view_progressbar)
    public ProgressBar dialogProgressbar;

    @BindView(AppResources.ResourceIds.sc_activity_apply_now_native_loading_dialog_text)
    public TextView dialogText;

    /**
     * Becomes true when the enter transitions are installed and stays true until a subclass clears
     * it. It is saved and restored, so a recreated screen still knows a transition was pending.
     */
    private boolean sharedElementTransitionInProgress;

    /**
     * Read by the enter-transition listener; once this is true, the end of the transition no
     * longer calls finishLoading.
     */
    private boolean transitionEnded;

    /**
     * Checked only in setupSharedElementTransitions; it defaults to false, which sends onCreate
     * straight to completeTransition.
     */
    protected boolean sharedElementTransitionEnabled;

    public abstract boolean isBackPressAllowed();

    public abstract int getLoadingTextResId();

    public abstract void finishLoading();

    public final View getDialogContainer() {
        return dialogContainer;
    }

    public final void setDialogContainer(View dialogContainer) {
        this.dialogContainer = dialogContainer;
    }

    public final ProgressBar getDialogProgressbar() {
        return dialogProgressbar;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the field keeps its current value, which is false unless a subclass
        // set it earlier, so only a recreated screen takes the saved flag.
        sharedElementTransitionInProgress = savedInstanceState != null ? savedInstanceState.getBoolean(SHARED_TRANSITION_IN_PROGRESS_KEY) : sharedElementTransitionInProgress;
        setContentView(AppResources.LayoutRes.sc_activity_apply_now_native_loading_view);
        // TextView.setText(int) treats the subclass's value as a string resource id.
        dialogText.setText(getLoadingTextResId());
        // A non-null savedInstanceState makes setup skip the transitions and go straight to
        // completeTransition.
        setupSharedElementTransitions(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A recreated screen does not reinstall its transitions, so a pending flag is handled
        // here. The isFinishing check prevents this for a screen that is already closing.
        if (sharedElementTransitionInProgress && deviceConfigurationRepository.supportsSharedElementTransitions() && !isFinishing()) {
            handlePendingSharedElementTransition();
        }
    }

    @Override
    public void onBackPressed() {
        // While the subclass reports that back is not allowed, the press is dropped and nothing
        // else happens.
        if (isBackPressAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(SHARED_TRANSITION_IN_PROGRESS_KEY, sharedElementTransitionInProgress);
    }

    @SuppressLint("NewApi")
    private void setupSharedElementTransitions(@Nullable Bundle savedInstanceState) {
        // Transitions are installed only on a fresh start. As an example, a screen recreated with
        // the saved flag true calls finishLoading directly, while a fresh screen with transitions
        // disabled calls onTransitionSkipped.
        if (sharedElementTransitionEnabled && savedInstanceState == null) {
            int sourceCornerRadius = getResources().getDimensionPixelSize(AppResources.DimenRes.sc_corners_radius);
            int targetCornerRadius = getResources().getDimensionPixelSize(AppResources.DimenRes.sc_dialog_corner_radius);
            // These are colour resource ids, not colour values; the transition util receives the
            // ids.
            int enterColor = AppResources.ColorRes.sc_button_base;
            int returnColor = AppResources.ColorRes.sc_dialog_background_color;

            // The enter transition gets the source-to-target corner radius and the enter-to-return
            // colour, and the return transition gets the same two pairs swapped, so the two
            // animations mirror each other.
            SCRoundedRectangleEnterTransition sharedElementEnterTransition = transitionUtil.createEnterTransition(dialogContainer, sourceCornerRadius, targetCornerRadius,
                enterColor,
                returnColor);
            SCRoundedRectangleReturnTransition sharedElementReturnTransition = transitionUtil.createReturnTransition(dialogContainer, targetCornerRadius, sourceCornerRadius,
                returnColor,
                enterColor);
            getWindow().setSharedElementEnterTransition(sharedElementEnterTransition);
            getWindow().setSharedElementReturnTransition(sharedElementReturnTransition);
            // Only the enter transition gets this listener, so finishLoading follows the opening
            // animation and not the closing one.
            sharedElementEnterTransition.addListener(createTransitionListener());
            sharedElementTransitionInProgress = true;
        } else {
            completeTransition();
        }
    }

    /**
     * Chooses between two paths: a flag restored as true means a transition was already pending,
     * so the screen finishes; otherwise the skipped hook runs.
     */
    private void completeTransition() {
        if (sharedElementTransitionInProgress) {
            finishLoading();
        } else {
            onTransitionSkipped();
        }
    }

    private TransitionEndListener createTransitionListener() {
        return new TransitionEndListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.checkParameterIsNotNull(transition, "transition");
                super.onTransitionEnd(transition);
                // A subclass that has already finished can set transitionEnded, and this callback
                // then does not call finishLoading again.
                if (!isTransitionEnded()) {
                    finishLoading();
                }
            }
        };
    }

    protected final boolean isTransitionEnded() {
        return transitionEnded;
    }

    protected final void setTransitionEnded(boolean transitionEnded) {
        this.transitionEnded = transitionEnded;
    }

    /**
     * Runs when no transition was installed and none was pending. By default it finishes at once,
     * and subclasses may override it to do other work first.
     */
    protected void onTransitionSkipped() {
        finishLoading();
    }

    protected final void setSharedElementTransitionInProgress(boolean sharedElementTransitionInProgress) {
        this.sharedElementTransitionInProgress = sharedElementTransitionInProgress;
    }
}

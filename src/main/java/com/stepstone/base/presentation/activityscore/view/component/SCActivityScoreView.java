/*
 * Shows an activity score as a card with a description, a progress bar and a percentage text. It
 * starts in a loading state and animates to a score once one is set. The constructor inflates the
 * layout into this view, binds the child views and the margin through the generated binding,
 * styles the card and then shows the loading state, so the bound fields must be set before
 * styling. setScore switches the bar to determinate mode, animates it from its current progress
 * and updates the text, all inside a posted task. Clicks on the card are forwarded to an optional
 * single-click listener.
 */
package com.stepstone.base.presentation.activityscore.view.component;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.ButterKnife;

import com.stepstone.base.AnimatorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.IntegerResources;
import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.util.view.SCOnSingleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SCActivityScoreView extends LinearLayout implements View.OnClickListener {
    /**
     * These four fields are filled by the generated view binding; they are null or zero until bind
     * has run.
     */
    public TextView descriptionTextView;
    public ProgressBar scoreProgressBar;
    public TextView scoreTextView;
    public int defaultMargin;
    private SCOnSingleClickListener clickListener;

    public SCActivityScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the click listener is set
        // on the whole card.
        LayoutInflater.from(getContext()).inflate(LayoutResources.sc_component_activity_score, this, true)
                .setOnClickListener(this);
        // Binding must come before applyStyle and showLoadingState, because both read the bound
        // views and defaultMargin.
        ButterKnife.bind(this);
        applyStyle();
        // The loading state sets progress to 0, shows the loading label and makes the bar
        // indeterminate until a score arrives.
        showLoadingState();
    }

    private void showLoadingState() {
        ProgressBar progressBar = this.scoreProgressBar;
        // Each access to a bound view throws an uninitialized-property exception when the field is
        // still null, that is, before binding has run.
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
            throw null;
        }
        progressBar.setProgress(0);
        TextView textView = this.scoreTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreTextView");
            throw null;
        }
        textView.setText(StringResources.sc_activity_score_progress_loading);
        ProgressBar loadingProgressBar = this.scoreProgressBar;
        if (loadingProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
            throw null;
        }
        loadingProgressBar.setIndeterminate(true);
    }

    private void setProgressDeterminate() {
        ProgressBar progressBar = this.scoreProgressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
            throw null;
        }
        // Leaving indeterminate mode lets the animated progress value show on the bar.
        progressBar.setIndeterminate(false);
    }

    /**
     * May return null when no listener has been set.
     */
    public final SCOnSingleClickListener getActivityScoreOnClickListener() {
        return this.clickListener;
    }

    public final TextView getDescriptionTextView() {
        TextView textView = this.descriptionTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
        throw null;
    }

    public final ProgressBar getScoreProgressBar() {
        ProgressBar progressBar = this.scoreProgressBar;
        if (progressBar != null) {
            return progressBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
        throw null;
    }

    public final TextView getScoreTextView() {
        TextView textView = this.scoreTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scoreTextView");
        throw null;
    }

    @Override
    public void onClick(View v) {
        // A null view fails this check before anything is forwarded.
        Intrinsics.checkParameterIsNotNull(v, "v");
        SCOnSingleClickListener listener = this.clickListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onSingleClick(v);
        }
    }

    public final void setActivityScoreOnClickListener(SCOnSingleClickListener listener) {
        this.clickListener = listener;
    }

    public final void setDescription(String scoreDescription) {
        Intrinsics.checkParameterIsNotNull(scoreDescription, "scoreDescription");
        TextView textView = this.descriptionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        textView.setText(scoreDescription);
    }

    public final void setDescriptionTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.descriptionTextView = textView;
    }

    public final void setScore(Integer score) {
        // A score of zero is always applied; any other score only when it differs from the shown progress
        if (score == null || score.intValue() != 0) {
            ProgressBar progressBar = this.scoreProgressBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
                throw null;
            }
            int progress = progressBar.getProgress();
            // Example: with the bar at 40, setScore(40) returns here, while setScore(70) goes on
            // to the posted task. A null score skips this comparison entirely.
            if (score != null && score.intValue() == progress) {
                return;
            }
        }
        // The update runs later on the view's UI thread through post, not inside this call.
        post(new Runnable() {
            @Override
            public void run() {
                setProgressDeterminate();
                // animateProgress does nothing for a null score, so the bar stays where it is
                // while the text is still rewritten.
                animateProgress(score);
                // The score is passed as the format argument of the percentage string.
                getScoreTextView().setText(getContext().getString(StringResources.sc_activity_score_percentage, score));
            }
        });
    }

    public final void setScoreProgressBar(ProgressBar progressBar) {
        Intrinsics.checkParameterIsNotNull(progressBar, "<set-?>");
        this.scoreProgressBar = progressBar;
    }

    public final void setScoreTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.scoreTextView = textView;
    }

    @SuppressLint({"NewApi"})
    private void applyStyle() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
        // Margins are left, top and right at defaultMargin, with no bottom margin, so stacked
        // cards are spaced only by their top margins.
        layoutParams.setMargins(this.defaultMargin, this.defaultMargin, this.defaultMargin, 0);
        setLayoutParams(layoutParams);
        setBackgroundResource(DrawableResources.sc_component_activity_score_background_selector);
        // The NewApi lint suppression covers this call, which was added in API 21.
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(),
                AnimatorResources.sc_button_state_list_anim_material));
    }

    private void animateProgress(Integer score) {
        if (score != null) {
            int intValue = score.intValue();
            ProgressBar progressBar = this.scoreProgressBar;
            if (progressBar != null) {
                // Animates the bar's progress property from its current value to the score.
                // Example: from 40 to 70, it passes through the values in between over the
                // configured duration.
                ObjectAnimator ofInt = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), intValue);
                Intrinsics.checkExpressionValueIsNotNull(ofInt, "animation");
                ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // The duration in milliseconds comes from an integer resource, not from a constant
                // in the code.
                ofInt.setDuration(context.getResources()
                        .getInteger(IntegerResources.sc_default_animation_duration_medium));
                ofInt.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scoreProgressBar");
            throw null;
        }
    }
}

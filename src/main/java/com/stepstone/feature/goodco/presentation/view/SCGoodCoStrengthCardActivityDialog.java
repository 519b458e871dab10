/*
 * A dialog-style strength card screen. It declares no toolbar, uses a white background and the
 * dialog layout, and shows or hides progress by toggling its progress bar. Every finish, including
 * the one from the close button, runs without a transition animation.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.app.feature.goodco.R;

import kotlin.jvm.internal.Intrinsics;

public final class SCGoodCoStrengthCardActivityDialog extends SCBaseGoodCoStrengthCardActivity {
    public Button closeButton;
    public ProgressBar progressBar;

    private final void disableTransitionAnimation() {
        // Passing 0 for both the enter and exit animations turns the transition off.
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean hasToolbar() {
        // Returning false makes the base class pass true as the second argument of
        // showStrengthCard.
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.sc_white;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sc_activity_good_co_strength_card_dialog;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish call, so the close button and any other caller
        // both leave without an animation.
        disableTransitionAnimation();
    }

    @Override
    public void hideProgress() {
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            // 8 is View.GONE, and showProgress sets 0, View.VISIBLE.
            bar.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void showProgress() {
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // closeButton must be set by the time super.onCreate returns, or this throws.
        Button button = this.closeButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SCGoodCoStrengthCardActivityDialog.this.finish();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
    }
}

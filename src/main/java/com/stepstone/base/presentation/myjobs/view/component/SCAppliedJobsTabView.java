/*
 * Custom tab view with a title and a badge image, inflated from the badge tab layout into this
 * ConstraintLayout and bound by ButterKnife into the two public fields.
 */
package com.stepstone.base.presentation.myjobs.view.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;

import kotlin.jvm.internal.Intrinsics;

public final class SCAppliedJobsTabView extends ConstraintLayout {
    public ImageView badgeImageView;
    public TextView titleTextView;

    public SCAppliedJobsTabView(Context context) {
        super(context);
        View.inflate(context, LayoutResources.sc_tab_badge_layout, this);
        // Binding must come after inflation, because the views to bind exist only once the layout
        // has been added to this view.
        ButterKnife.bind(this);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when binding never set
     * the field; the title getter below follows the same rule.
     */
    public final ImageView getBadgeImageView() {
        ImageView imageView = this.badgeImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("badgeImageView");
        throw null;
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    /**
     * Both setters reject null through the Kotlin parameter check, which keeps the getters'
     * non-null rule.
     */
    public final void setBadgeImageView(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.badgeImageView = imageView;
    }

    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.titleTextView = textView;
    }
}

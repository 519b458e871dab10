/*
 * A horizontal strip of step labels for an applied listing. setStep marks each text label up to
 * the given index with a checkmark and the rest with an empty circle, then scrolls the strip in
 * proportion to the step. The last step is kept in currentStep so onLayout can scroll again once
 * real sizes are known. The strip ignores touches, so only setStep moves it.
 */
package com.stepstone.base.screen.newlisting.component.listingheader.applicationstepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.util.view.ViewClickBinder;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;

public final class SCAppliedListingHeaderAppStepperUiComponent extends HorizontalScrollView {

    /**
     * Resolved on first use, so the inner group is looked up only after the constructor has
     * inflated the layout.
     */
    private final Lazy innerViewGroupDelegate = ViewClickBinder.bindView(this, ResourceIds.sc_component_applied_listing_header_app_stepper_inner_view_group);

    /**
     * Replayed by onLayout, because a scroll made before measurement uses a width of 0.
     */
    private int currentStep;

    /**
     * Offset is step × inner width / 2 in integer math, multiplied first. For example, width 800
     * and step 1 give x = 400, and step 3 gives 1200. HorizontalScrollView clamps the offset to
     * its scroll range.
     */
    private final void scrollToStep(int step) {
        currentStep = step;

        scrollTo(step * getInnerViewGroup().getMeasuredWidth() / 2, 0);
    }

    // marks every step up to the given one as done and the rest as pending
    public final void setStep(int step) {
        // Only TextView children count as steps, so other children in the group do not shift the
        // indices. With step 1 and four labels, labels 0 and 1 are enabled with checkmarks, and
        // labels 2 and 3 are disabled with empty circles. A negative step disables every label.
        int i = 0;
        Iterable<?> children = ViewClickBinder.getChildren(getInnerViewGroup());
        Collection<Object> textViews = new ArrayList<>();
        for (Object child : children) {
            if (child instanceof TextView) textViews.add(child);
        }

        for (Object element : textViews) {
            int index = i++;
            if (index < 0) throw new ArithmeticException();
            TextView view = (TextView) element;

            if (index <= step) {
                view.setEnabled(true);
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableResources.ic_applied_checkmark_16dp,
                        0, 0, 0);
            } else {
                view.setEnabled(false);
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableResources.ic_empty_circle_16dp,
                    0, 0, 0);
            }
        }

        scrollToStep(step);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Scrolls again only when the bounds changed to a non-zero width, so the step stored
        // earlier is applied after measurement.
        if (changed) {
            int measuredWidth = r - l;

            if (measuredWidth > 0) {
                scrollToStep(currentStep);
            }
        }
    }

    public SCAppliedListingHeaderAppStepperUiComponent(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this scroll view's child, which
        // holds the inner group.
        from.inflate(LayoutResources.sc_component_applied_listing_header_app_stepper_ui_component, this, true);
    }

    public SCAppliedListingHeaderAppStepperUiComponent(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SCAppliedListingHeaderAppStepperUiComponent(Context context) {
        this(context, null);
    }

    private final ViewGroup getInnerViewGroup() {
        Lazy delegate = innerViewGroupDelegate;

        return (ViewGroup) delegate.getValue();
    }

    /**
     * Returning false from both touch handlers means the scroll view never takes or consumes
     * touches, so the user cannot drag it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
